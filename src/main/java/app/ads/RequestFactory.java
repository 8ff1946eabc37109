/*
 * Returns the serializer to use for a given stored-format version.
 */
package app.ads;

import storage.Serializer;

public interface RequestFactory {
    Serializer newRequest(int version);
}
