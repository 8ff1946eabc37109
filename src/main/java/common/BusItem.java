/*
 * Holds a bus mod's title, image URL, mod URL and livery URL.
 */
package common;

/** One entry of "DATA": a bus mod. */
public class BusItem {
    public String header, imageUrl, modsUrl, liveryUrl;
}
