/*
 * Looks something up for a target; findOptional returns an untyped result.
 */
package lookup;

public interface Resolver {
    Object findOptional(Object target);
}
