/*
 * create builds the component from a context, and dependencies returns a raw List of what it
 * needs.
 */
package app.startup;

import android.content.Context;

import java.util.List;

/** A component AppInitializer creates once, after the components it depends on. */
public interface Initializer {
    Object create(Context context);

    List dependencies();
}
