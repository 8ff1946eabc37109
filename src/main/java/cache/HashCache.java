/*
 * Pairs a raw HashMap with the Worker that supplies digests. The map starts empty and has no
 * synchronization of its own.
 */
package cache;

import java.util.HashMap;

import app.core.Worker;

/** Key hashes by key; digests come from the owner's factory. */
public final class HashCache {
  public final HashMap map = new HashMap();
  public final Worker digests;

  public HashCache(Worker digests) {
    this.digests = digests;
  }
}
