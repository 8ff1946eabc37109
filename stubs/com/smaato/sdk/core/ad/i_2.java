// Stand-in for the Smaato SDK's i_2 (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public class i_2 {
    public Task a;

    public interface Task {
        void cancel();
    }
}
