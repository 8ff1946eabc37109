/*
 * Converts one Resource into another under the given Options.
 */
package transcode;

import app.core.Resource;
import engine.options.Options;

public interface Transcoder {
    Resource transcode(Resource resource, Options options);
}
