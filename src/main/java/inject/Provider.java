package inject;

/**
 * Supplies an object on demand through a single no-argument get.
 */
public interface Provider {
    Object get();
}
