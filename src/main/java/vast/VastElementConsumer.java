/*
 * Routes callbacks on a VastElementPresenterImpl through one Consumer class, chosen by an int
 * variant. Variant 0 builds a visibility tracker for an incoming VastElementView. Variant 1
 * prepares the view and passes a new instance of this class with variant 3 as its error callback.
 * Variants 2 and 3, and any other value, forward a VastElementException to the presenter's
 * onError.
 */
package vast;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import ads.dispatch.VisibilityListener;

public final class VastElementConsumer implements Consumer {
   public final int variant;
   public final VastElementPresenterImpl presenter;

   public VastElementConsumer(VastElementPresenterImpl presenter, int variant) {
      this.variant = variant;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      switch(this.variant) {
      case 0: {
         VastElementView view = (VastElementView)value;
         VastElementPresenterImpl impl = this.presenter;
         impl.getClass();
         VisibilityListener visibilityListener = new VisibilityListener(impl, 4);
         // A null configured counting type falls back to STANDARD, so createTracker never receives
         // null here.
         ImpressionCountingType configuredType = impl.i;
         ImpressionCountingType countingType = configuredType;
         if (configuredType == null) {
            countingType = ImpressionCountingType.STANDARD;
         }

         // The new tracker overwrites impl.g and reports to a VisibilityListener built with
         // variant 4 around the same presenter.
         impl.g = impl.b.createTracker(view, visibilityListener, countingType);
         break;
      }
      case 1: {
         VastElementView view = (VastElementView)value;
         VastElementPresenterImpl impl = this.presenter;
         impl.getClass();
         // Errors raised while preparing return to the same presenter's onError through variant 3.
         VastElementConsumer errorConsumer = new VastElementConsumer(impl, 3);
         impl.c.prepare(view, errorConsumer);
         break;
      }
      case 2:
         this.presenter.onError((VastElementException)value);
         break;
      default:
         this.presenter.onError((VastElementException)value);
      }

   }
}
