/*
 * Adapts MRAID actions to the Consumer interface. An action code chosen at construction decides
 * what accept does. It either drives a callback with expand or resize data read from the held
 * interactor, or forwards a string argument to one of the interactor's handlers.
 */
package app.wiring;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidActionConsumer implements Consumer {

    /**
     * Codes 0 and 1 expect a MraidInteractor.Callback. Codes 2 to 4 and any other value expect a
     * String.
     */
    public final int action;
    public final MraidInteractor interactor;

    public MraidActionConsumer(MraidInteractor interactor, int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        switch (action) {
            case 0:
                ((MraidInteractor.Callback) obj).processExpand(interactor.d);
                return;
            case 1:
                MraidInteractor.Callback callback = (MraidInteractor.Callback) obj;
                MraidDataProvider dataProvider = interactor.a;
                Rect value = (Rect) dataProvider.getMaxSizeInDpChangeSender().getValue();
                // The resize target keeps the maximum size's width and height but is moved to the
                // origin, so a max rect of (10, 20, 330, 500) becomes (0, 0, 320, 480).
                callback.processResize((Rect) dataProvider.getCurrentPositionInDpChangeSender().getValue(), new Rect(0, 0, value.width(), value.height()));
                return;
            case 2:
                interactor.handleAddEventListener((String) obj);
                return;
            case 3:
                interactor.handleUrlOpen((String) obj);
                return;
            case 4:
                interactor.handleExpand((String) obj);
                return;
            // Every code other than 0 to 4 plays video with the given string.
            default:
                interactor.handlePlayVideo((String) obj);
        }
    }
}
