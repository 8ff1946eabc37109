/*
 * Final class that declares no fields or methods.
 */
package banner;

public final class NativeBannerHolder {
}
