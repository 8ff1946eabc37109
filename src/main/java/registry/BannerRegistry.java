package registry;

import java.util.ArrayList;

import model.BannerItem;

/**
 * The house banners BannerView2 picks from.
 */
public final class BannerRegistry {
    public static ArrayList<BannerItem> items = new ArrayList<>();
}
