/*
 * Each instance owns a nine-element float array, all zeros at creation.
 */
package solver;

public class Variable {
    public final float[] values = new float[9];
}
