/*
 * Checks that RewardedValidSupplier's get returns what the presenter it was given answers.
 * Presenters are dynamic proxies whose every method returns the given boolean, one for each of two
 * presenter interfaces, paired with cases 0 and 1.
 */
package ad;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class AdPartsTest {

    /**
     * Every method called on the proxy returns the boxed flag, whatever the method or its
     * arguments.
     */
    private static AdPresenter presenter(Class<?> type, boolean valid) {
        return (AdPresenter) Proxy.newProxyInstance(AdPartsTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> valid);
    }

    @Test
    public void validitySupplierAsksThePresenter() {
        assertEquals(true, new RewardedValidSupplier(presenter(RewardedAdPresenter.class, true), 0).get());
        assertEquals(false, new RewardedValidSupplier(presenter(RewardedCsmAdPresenter.class, false), 1).get());
    }
}
