/*
 * Identifies a dependency binding by an optional name plus a class. Its value equality and hashing
 * let it serve as a map or set key.
 */
package app.di;

public final class DiKey {

    public final String name;
    public final Class<?> clazz;

    public DiKey(String name, Class<?> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && DiKey.class == other.getClass()) {
            DiKey otherKey = (DiKey) other;
            String ownName = this.name;
            if (ownName != null) {
                if (!ownName.equals(otherKey.name)) {
                    return false;
                }
            } else if (otherKey.name != null) {

                return false;
            }

            // clazz must be non-null here and in hashCode, as both call methods on it directly.
            return this.clazz.equals(otherKey.clazz);
        } else {

            return false;
        }
    }

    @Override
    public final int hashCode() {
        String ownName = this.name;
        int nameHash = ownName != null ? ownName.hashCode() : 0;
        // A null name counts as 0; name "a" (hash 97) gives 97 * 31 = 3007 plus clazz.hashCode().
        return nameHash * 31 + this.clazz.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DiKey{name='").append(this.name).append('\'').append(", clazz=").append(this.clazz).append('}');
        return builder.toString();
    }
}
