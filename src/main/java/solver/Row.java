/*
 * Declares an empty class with no fields or methods.
 */
package solver;

public class Row {
}
