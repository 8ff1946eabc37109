/*
 * Converts a pixel value to density-independent pixels with UIUtils.pxToDp. It looks up the
 * Application from the DiConstructor each time apply runs instead of capturing it at construction.
 */
package video.di;

import android.app.Application;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Function;

public final class PxToDpFunction implements Function<Float, Float> {

    public final DiConstructor constructor;

    public PxToDpFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Float apply(Float aFloat) {
        return UIUtils.pxToDp(constructor.get(Application.class), aFloat);
    }
}
