package engine.options;

import app.core.Resource;

/**
 * As a Key, every transformation must also supply updateDigest.
 */
public interface Transformation extends Key {

  /**
   * Returns a transformed resource whose data has been modified based on the given arguments.
   */
  Resource transform(com.bumptech.glide.h_2 glideContext, Resource resource, int surfaceWidth,
             int surfaceHeight);
}
