/*
 * Sends an HTTP request with extra headers and returns the response, or throws IOException.
 */
package client;

import java.io.IOException;
import java.util.Map;

import request.HttpRequest;
import transport.HttpResponse;

public interface RequestClient {
    HttpResponse perform(HttpRequest request, Map<String, String> headers) throws IOException;
}
