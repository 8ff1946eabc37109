/*
 * Declares a factory whose create returns another factory for the given int type.
 */
package app.ads;

public interface AdFactory {
    AdFactory create(int type);
}
