/*
 * Wraps one MessageDigest in a final field. A MessageDigest keeps state between calls.
 */
package cache;

import java.security.MessageDigest;

public final class DigestHolder {
  public final MessageDigest digest;

  public DigestHolder(MessageDigest digest) {
    this.digest = digest;
  }
}
