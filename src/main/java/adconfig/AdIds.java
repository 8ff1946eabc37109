/*
 * Holds one mutable static publisher id that any code can reassign at run time.
 */
package adconfig;

public final class AdIds {
    public static String publisherId = "";
}
