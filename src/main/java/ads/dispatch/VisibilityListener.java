/*
 * Acts on the stored object when a visibility tracker reports visibility, and the action code
 * fixes that object's type. Codes 0 to 2 send an IMPRESSION event through a presenter field. Code
 * 3 and any other code pass a listener field to a VAST consumer.
 */
package ads.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import vast.VastElementListenerConsumer;
import vastplayer.VastPlayerListenerConsumer;

public final class VisibilityListener implements VisibilityTrackerListener {

    public final int action;
    public final Object someInstance;

    public VisibilityListener(Object someInstance, int action) {
        this.action = action;
        this.someInstance = someInstance;
    }

    @Override
    public void onVisibilityHappen() {
        // A code that doesn't match someInstance's class fails with a ClassCastException on the
        // first visibility callback.
        switch (action){
            case 0:
                ((BannerCsmAdPresenterImpl)someInstance).b.onEvent(AdStateMachine.Event.IMPRESSION);
                break;
            case 1:
                ((com.smaato.sdk.image.ad.a_2)someInstance).c.onEvent(AdStateMachine.Event.IMPRESSION);
                break;
            case 2:
                ((com.smaato.sdk.image.ad.c_2)someInstance).c.onEvent(AdStateMachine.Event.IMPRESSION);
                break;
            case 3:
                Objects.onNotNull(((com.smaato.sdk.video.vast.player.d_2)someInstance).g, new VastPlayerListenerConsumer(1));
                break;
            default:
                Objects.onNotNull(((VastElementPresenterImpl)someInstance).h, new VastElementListenerConsumer(0));
                break;
        }
    }
}
