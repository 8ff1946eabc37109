/*
 * Combines a target and a payload captured at construction with the value given to accept, and
 * chooses the action by an int variant. Variant 0 notifies a VastElementPresenter.Listener of an
 * error, turning the captured exception into a code through getVastErrorCode on the captured
 * presenter's d. Any other variant passes the incoming list and the captured PlayerState to the
 * captured VastEventTracker's a.
 */
package vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.List;

public final class VastElementErrorConsumer implements Consumer {
   public final int variant;
   public final Object target;
   public final Object payload;

   public VastElementErrorConsumer(int variant, Object target, Object payload) {
      this.variant = variant;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void accept(Object value) {
      switch(this.variant) {
      // The target must be the presenter and the payload the exception, or these casts throw
      // ClassCastException.
      case 0:
         VastElementPresenterImpl impl = (VastElementPresenterImpl)this.target;
         VastElementException exception = (VastElementException)this.payload;
         ((VastElementPresenter.Listener)value).onVastElementError(impl.d.getVastErrorCode(exception));
         break;
      default:
         VastEventTracker tracker = (VastEventTracker)this.target;
         PlayerState state = (PlayerState)this.payload;
         // The incoming value must be a List; it is passed on together with the captured state.
         tracker.a((List)value, state);
      }

   }
}
