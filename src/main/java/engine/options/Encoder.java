/*
 * A single-method contract taking the data, target file and options.
 */
package engine.options;

import java.io.File;

/** Writes data to a file; true when the write completed. */
public interface Encoder {
  boolean encode(Object data, File file, Options options);
}
