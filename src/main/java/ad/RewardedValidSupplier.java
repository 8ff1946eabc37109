/*
 * Reports whether a captured ad presenter is valid, returning the boolean from isValid as the
 * Supplier's result.
 */
package ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;

public final class RewardedValidSupplier implements Supplier {
   public final int presenterType;
   public final AdPresenter presenter;

   public RewardedValidSupplier(AdPresenter adPresenter, int presenterType) {
      this.presenterType = presenterType;
      this.presenter = adPresenter;
   }

   @Override
   public final Object get() {
      AdPresenter mPresenter;
      // Type 0 casts to RewardedAdPresenter and any other value casts to RewardedCsmAdPresenter,
      // so a presenter of the wrong kind throws ClassCastException before isValid runs.
      switch(this.presenterType) {
      case 0:
         mPresenter = (RewardedAdPresenter)this.presenter;
         break;
      default:
         mPresenter = (RewardedCsmAdPresenter)this.presenter;
         break;
      }
      return mPresenter.isValid();
   }
}
