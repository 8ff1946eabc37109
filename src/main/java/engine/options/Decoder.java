package engine.options;

import java.io.IOException;

import app.core.Resource;

public interface Decoder {
  /**
   * Tells whether decode should be tried for this source. It may throw IOException.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Decodes a resource from the source data and options.
   *
   * @param source The data to decode
   * @param width The requested output width
   * @param height The requested output height
   * @return The decoded resource.
   */
  Resource decode(Object source, int width, int height, Options options)
      throws IOException;
}
