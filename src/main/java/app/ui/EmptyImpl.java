package app.ui;

import callback.ImageRequestListener;

/**
 * Adds no members of its own. BannerView2 passes it into its image request chain.
 */
public final class EmptyImpl implements ImageRequestListener {
}
