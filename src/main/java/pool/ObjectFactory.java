/*
 * A factory whose single method returns a new Object.
 */
package pool;

public interface ObjectFactory {
    Object create();
}
