/*
 * Runnable that hands the receiver's current c value to its listener b, and does nothing when no
 * listener is set at run time.
 */
package environment;

import com.ironsource.environment.NetworkStateReceiver;

public final class NetworkReceiverNotifier implements Runnable {
    public final NetworkStateReceiver receiver;

    public NetworkReceiverNotifier(NetworkStateReceiver networkStateReceiver) {
        this.receiver = networkStateReceiver;
    }

    @Override
    public final void run() {
        com.ironsource.environment.j_2 listener = this.receiver.b;
        if (listener != null) {
            listener.a(this.receiver.c);
        }
    }
}
