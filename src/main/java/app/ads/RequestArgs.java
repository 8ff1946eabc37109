/*
 * Holds a request code and a Bundle of extras; the Bundle is stored as given, so later changes to
 * it show through.
 */
package app.ads;

import android.os.Bundle;

public final class RequestArgs {
    public final int requestCode;
    public final Bundle extras;

    public RequestArgs(int requestCode, Bundle extras) {
        this.requestCode = requestCode;
        this.extras = extras;
    }
}
