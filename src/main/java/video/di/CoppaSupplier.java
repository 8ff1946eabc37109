/*
 * Reads the COPPA setting from SmaatoSdk on every get call, so callers see the value current at
 * that moment rather than at construction.
 */
package video.di;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.util.fi.Supplier;

public final class CoppaSupplier implements Supplier {

    @NonNull
    @Override
    public Object get() {
        return SmaatoSdk.getCoppa();
    }
}
