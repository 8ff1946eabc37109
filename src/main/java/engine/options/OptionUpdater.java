/*
 * Receives an option's key bytes, its value and the digest to update.
 */
package engine.options;

import java.security.MessageDigest;

public interface OptionUpdater {
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
