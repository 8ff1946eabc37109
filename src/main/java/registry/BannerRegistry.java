/*
 * Keeps one static, mutable BannerItem list, empty at class load.
 */
package registry;

import java.util.ArrayList;

import model.BannerItem;

/**
 * The house banners HouseBannerView picks from.
 */
public final class BannerRegistry {
    public static ArrayList<BannerItem> items = new ArrayList<>();
}
