package app.ui;

import callback.ImageRequestListener;

/**
 * Adds no members of its own. HouseBannerView passes it into its image request chain.
 */
public final class NoOpImageListener implements ImageRequestListener {
}
