/*
 * Equality, hash and toString all come from the one url string, so two instances with the same
 * text act as the same map key.
 */
package app.loader;

/** A URL model compared by its string form. */
public final class ModelUrl {
    public final String url;

    public ModelUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelUrl && url.equals(((ModelUrl) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
