package callback;

/**
 * Listener handed into the image request chain; EmptyImpl implements it without members.
 */
public interface ImageRequestListener {
}
