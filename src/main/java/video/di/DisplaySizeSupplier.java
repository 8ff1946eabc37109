/*
 * Supplies the display size in dp. It resolves the Application from the DiConstructor on each get
 * call rather than holding it, so each call recomputes the size through
 * UIUtils.getDisplaySizeInDp.
 */
package video.di;

import android.app.Application;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Supplier;

public final class DisplaySizeSupplier implements Supplier {

    public final DiConstructor constructor;

    public DisplaySizeSupplier(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object get() {
        return UIUtils.getDisplaySizeInDp(constructor.get(Application.class));
    }
}
