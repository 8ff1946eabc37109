/*
 * A Consumer that stores a received string as the icon click-through on an IconClicks builder it
 * holds.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;

/** Sets a parsed string on its builder (3: the IconClickThrough of IconClicks). */
public final class IconClickThroughSetter implements Consumer {
    public final Object target;
    public final int type;

    public IconClickThroughSetter(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        ((IconClicks.Builder) target).setIconClickThrough((String) value);
    }
}
