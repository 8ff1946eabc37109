/*
 * Calls one fixed method on each object it receives, chosen by the int variant. Variant 0 reports
 * rendering to a VastElementPresenter.Listener. Variants 1 to 4 and any other value call, on a
 * VastElementPresenter, the configuration-change, content-loaded, detach, content-started and
 * render-process-gone methods in that order.
 */
package vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class VastElementListenerConsumer implements Consumer {
   public final int variant;

   public VastElementListenerConsumer(int variant) {
      this.variant = variant;
   }

   @Override
   public final void accept(Object value) {
      // No state is held beyond the variant, so one instance can be reused for any presenter
      // passed in.
      switch(this.variant) {
      case 0:
         VastElementPresenter.Listener listener = (VastElementPresenter.Listener)value;
         listener.onVastElementRendered();
         break;
      case 1:
         ((VastElementPresenter)value).onConfigurationChanged();
         break;
      case 2:
         ((VastElementPresenter)value).onContentLoaded();
         break;
      case 3:
         ((VastElementPresenter)value).detachView();
         break;
      case 4:
         ((VastElementPresenter)value).onContentStartedToLoad();
         break;
      default:
         ((VastElementPresenter)value).onRenderProcessGone();
      }

   }
}
