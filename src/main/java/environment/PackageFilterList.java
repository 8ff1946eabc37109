package environment;

import java.util.ArrayList;

/**
 * List filled once at construction; the variant picks which names it holds.
 */
public final class PackageFilterList extends ArrayList<String> {
    public PackageFilterList(int variant) {
        // Variant 1 holds generic names; any other variant holds the store packages.
        if (variant != 1) {
            add("com.google.market");
            add("com.android.vending");
            return;
        }
        add("android");
        add("app");
        add("all");
    }
}
