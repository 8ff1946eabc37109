/*
 * An OptionUpdater with an empty body, so key bytes and value are always ignored.
 */
package engine.options.updaters;

import java.security.MessageDigest;

import engine.options.OptionUpdater;

/** Leaves the digest unchanged. */
public final class EmptyOptionUpdater implements OptionUpdater {
  @Override
  public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
  }
}
