/*
 * Declares a callback that receives a request's result as an untyped Object.
 */
package network;

/** Receives a request's body (a String) on the main thread. */
public interface LoadCallback {
    void onResponse(Object response);
}
