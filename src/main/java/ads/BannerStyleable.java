/*
 * Gives the attribute array a public constant, so callers need not name the generated resource
 * class.
 */
package ads;

import com.obvafen.bussidmod.spesial.ramadhan.R;

/**
 * The theme attributes HouseBannerView reads; index 0 is its background colour.
 */
public final class BannerStyleable {
    public static final int[] ATTRS = R.styleable.BannerView2;
}
