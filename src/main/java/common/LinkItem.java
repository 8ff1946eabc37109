/*
 * Immutable entry for another app: heading, image URL and link, all fixed at construction.
 */
package common;

/** One entry of "More": another app. */
public class LinkItem {
    public final String linkHeader, imgUrl, link;

    public LinkItem(String linkHeader, String imgUrl, String link) {
        this.linkHeader = linkHeader;
        this.imgUrl = imgUrl;
        this.link = link;
    }
}
