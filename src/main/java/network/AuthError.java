package network;

/**
 * A distinct AdsError subclass that adds no fields or constructors.
 */
public final class AuthError extends AdsError {
}
