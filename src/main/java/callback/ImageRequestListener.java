package callback;

/**
 * Listener handed into the image request chain; NoOpImageListener implements it without members.
 */
public interface ImageRequestListener {
}
