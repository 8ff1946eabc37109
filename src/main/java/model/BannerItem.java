/*
 * A plain mutable pair of URLs, with no validation.
 */
package model;

/**
 * A house-banner entry: its image and the link a click opens.
 */
public class BannerItem {
    public String imageUrl;
    public String targetUrl;
}
