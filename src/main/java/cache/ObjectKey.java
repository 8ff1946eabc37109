/*
 * Wraps a non-null object as a cache key whose equality and hash come from the object and whose
 * digest comes from its toString text.
 */
package cache;

import com.bumptech.glide.CommonUtils;

import java.security.MessageDigest;

import engine.options.Key;

/**
 * A simple {@link Key} implementation that uses the result of {@link #toString()}
 * to populate a {@link java.security.MessageDigest}.
 */

public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    CommonUtils.checkNotNull(object);
    this.object = object;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Only the toString text, encoded with CHARSET, reaches the digest, so two objects that print
    // alike digest alike even when they are unequal.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" +
        "object=" + object +
        '}';
  }

}
