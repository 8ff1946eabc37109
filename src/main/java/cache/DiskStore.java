/*
 * File storage keyed by Key. lookup returns a File, and store is given a CacheWriter for the
 * entry.
 */
package cache;

import java.io.File;

import app.core.CacheWriter;
import engine.options.Key;

public interface DiskStore {
  File lookup(Key key);

  void store(Key key, CacheWriter writer);
}
