/*
 * Carries a message and an event code; accept delivers the message to the given listener's method
 * for that code.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.j_2;

/** Hands the stored message to the accepted listener; 14: a resize failure. */
public final class MessageActionConsumer implements Consumer {
    public final String message;
    public final int type;

    public MessageActionConsumer(String message, int type) {
        this.message = message;
        this.type = type;
    }

    @Override
    public void accept(Object obj) {
        // Only code 14 has a branch; with any other code accept does nothing with the listener.
        switch (type) {
            case 14:
                ((j_2.Listener) obj).onResizeFailed(message);
                break;
        }
    }
}
