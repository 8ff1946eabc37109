/*
 * A Drawable that ignores alpha and color filters, giving subclasses a base with the abstract
 * methods filled in.
 */
package gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that draws nothing by itself. */
public class AnimatedDrawable extends Drawable {
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the framework the drawable may have transparent pixels, so it is never
        // treated as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
