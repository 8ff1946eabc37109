// Stand-in for the Smaato SDK's OneTimeAction (com.smaato.sdk.core.util).
package com.smaato.sdk.core.util;

public class OneTimeAction {
    public interface Listener {
        void doAction();
    }
}
