/*
 * Holds values keyed by Option and feeds each one into a message digest, passing the key bytes
 * then the value through that option's updater. Lookups fall back to the option's default.
 */
package engine.options;

import java.security.MessageDigest;

import util.HashCachingArrayMap;

/**
 * A set of {@link Option} values that contributes to a digest.
 */
public final class Options implements Key {
  public final HashCachingArrayMap values = new HashCachingArrayMap();

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.size; i++) {

      Option option = (Option) values.keyAt(i);
      Object value = values.valueAt(i);

      OptionUpdater updater = option.updater;
      // Key bytes are computed lazily and cached on the option.
      if (option.keyBytes == null) {
        // Two threads may compute these bytes at once; both write equal bytes.
        option.keyBytes = option.key.getBytes(Key.CHARSET);
      }
      updater.update(option.keyBytes, value, messageDigest);
    }
  }

  public Object getOptionValue(Option option) {
    // A stored null is returned as null; the default is used only when the option is absent.
    return values.containsKey(option) ? values.getOrDefault(option, null) : option.defaultValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
            "values=" + values +
            '}';
  }
}
