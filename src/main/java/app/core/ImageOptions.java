/*
 * Has no fields; DEFAULT_OPTIONS is the one shared instance, made when the class loads.
 */
package app.core;

/**
 * Options for an image request; HouseBannerView uses the defaults.
 */
public final class ImageOptions {
    public static final ImageOptions DEFAULT_OPTIONS = new ImageOptions();
}
