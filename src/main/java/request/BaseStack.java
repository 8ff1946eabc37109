package request;

import client.RequestClient;

/** An HTTP stack: performs one request. */
public abstract class BaseStack implements RequestClient {
}
