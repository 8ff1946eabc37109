package app.config;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.config.Configuration;
import com.smaato.sdk.core.config.ConfigurationRepository;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import app.leak.LeakGuard;

public class ConfigAndLeakTest {

    @Test
    public void providerBuildsAFreshRepositoryForTheConfiguration() {
        Configuration configuration = new Configuration(20, AdStateMachine.State.INIT);
        ConfigurationRepositoryProvider provider = new ConfigurationRepositoryProvider();
        ConfigurationRepository first = (ConfigurationRepository) provider.apply(configuration);
        ConfigurationRepository second = (ConfigurationRepository) provider.apply(configuration);
        assertSame(configuration, first.configuration);
        assertNotSame(first.map, second.map);
    }

    @Test
    public void leakGuardRunsTheCallbackAfterTheObjectIsCollected() throws Exception {
        LeakGuard guard = new LeakGuard();
        CountDownLatch latch = new CountDownLatch(1);
        guard.listenToObject(new Object(), latch::countDown);
        for (int i = 0; i < 50 && latch.getCount() > 0; i++) {
            System.gc();
            latch.await(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(latch.await(1, TimeUnit.SECONDS));
        synchronized (guard) {
            assertTrue(guard.pendingRunnables.isEmpty());
        }
    }
}
