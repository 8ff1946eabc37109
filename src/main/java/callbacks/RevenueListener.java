package callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/** Revenue of a MAX native ad (22 primary, 25 backup): not tracked. */
public class RevenueListener implements MaxAdRevenueListener {
    public final Object target;
    public final int type;

    public RevenueListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}
