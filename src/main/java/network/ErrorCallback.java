/*
 * Single-method callback to which DataRequest posts its failures.
 */
package network;

/** Receives a request's failure on the main thread. */
public interface ErrorCallback {
    void onError(AdsError error);
}
