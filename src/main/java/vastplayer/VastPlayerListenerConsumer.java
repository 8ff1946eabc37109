/*
 * Only type 1 does anything: it casts the value to VastVideoPlayer.EventListener and calls
 * onVideoImpression. Other types ignore the value.
 */
package vastplayer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

/** Tells the VAST player's listener of a player event; 1: the player became visible (impression). */
public final class VastPlayerListenerConsumer implements Consumer {
    public final int type;

    public VastPlayerListenerConsumer(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object obj) {
        switch (type) {
            case 1:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                break;
        }
    }
}
