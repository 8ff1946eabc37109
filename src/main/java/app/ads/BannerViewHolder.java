/*
 * An immutable holder of a width, a precached flag and two byte arrays. The constructor stores the
 * arrays by reference and does not copy them.
 */
package app.ads;

public final class BannerViewHolder {
    public final int width;
    public final boolean precached;
    public final byte[] bannerBytes;
    public final byte[] imageBytes;

    public BannerViewHolder(int width, boolean precached, byte[] bannerBytes, byte[] imageBytes) {
        this.width = width;
        this.precached = precached;
        this.bannerBytes = bannerBytes;
        this.imageBytes = imageBytes;
    }
}
