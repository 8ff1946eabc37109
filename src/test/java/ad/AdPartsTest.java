package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;

import java.lang.reflect.Proxy;
import java.util.HashMap;

import org.junit.Test;

import callback.SelectorCallback;

public class AdPartsTest {

    private static AdPresenter presenter(Class<?> type, boolean valid) {
        return (AdPresenter) Proxy.newProxyInstance(AdPartsTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> valid);
    }

    @Test
    public void holderKeepsTheSupplierAndValiditySupplierAsksThePresenter() {
        SelectorCallback supplier = new SelectorCallback(3);
        assertSame(supplier, new PresenterSupplierHolder(new RetainedAdPresenterRepository(new HashMap()), supplier).supplier);
        assertThrows(NullPointerException.class, () -> new PresenterSupplierHolder(null, supplier));
        assertThrows(NullPointerException.class,
                () -> new PresenterSupplierHolder(new RetainedAdPresenterRepository(new HashMap()), null));
        assertEquals(true, new RewardedValidSupplier(presenter(RewardedAdPresenter.class, true), 0).get());
        assertEquals(false, new RewardedValidSupplier(presenter(RewardedCsmAdPresenter.class, false), 1).get());
    }
}
