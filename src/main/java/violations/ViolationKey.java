/*
 * Declares an empty final class with no fields or methods.
 */
package violations;

public final class ViolationKey {
}
