/*
 * Converts a RemoteCall into another form and exposes a response Type.
 */
package http;

import java.lang.reflect.Type;

public interface CallConverter {
    Object adapt(RemoteCall call);

    Type responseType();
}
