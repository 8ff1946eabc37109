/*
 * Names one configurable value by a non-empty string key, with a default and an updater that
 * writes the value into a digest. Options compare and hash by key alone, so two with the same key
 * but different defaults are equal.
 */
package engine.options;

import android.text.TextUtils;

import engine.options.updaters.EmptyOptionUpdater;

public final class Option {

  public static Option create(Object defaultValue, String key) {
    // The argument order is (defaultValue, key), the reverse of the constructor's.
    return new Option(key, defaultValue, Option.EMPTY_UPDATER);
  }

  public static final EmptyOptionUpdater EMPTY_UPDATER = new EmptyOptionUpdater();

  public final String key;
  public final Object defaultValue;
  public final OptionUpdater updater;
  /**
   * Filled lazily by Options.updateDigest; volatile so other threads see the cached bytes.
   */
  public volatile byte[] keyBytes;

  public Option(
          String key,
          Object defaultValue,
          OptionUpdater updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" +
            "key='" + key + '\'' +
            '}';
  }
}
