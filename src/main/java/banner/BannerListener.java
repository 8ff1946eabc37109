/*
 * Empty interface, so implementing it adds no methods.
 */
package banner;

public interface BannerListener {
}
