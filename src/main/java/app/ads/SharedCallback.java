/*
 * A serializer that also reports availability, prepares itself and gives a locale code.
 */
package app.ads;

import storage.Serializer;

public interface SharedCallback extends Serializer {
    boolean isAvailable();

    void onPrepare();

    void getIconUrl();

    String getLocaleCode();
}
