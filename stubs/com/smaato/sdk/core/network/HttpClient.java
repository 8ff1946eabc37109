// Stand-in for the Smaato SDK's HttpClient (com.smaato.sdk.core.network); it keeps the URLs it is asked for and sends nothing.
package com.smaato.sdk.core.network;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HttpClient {
    public final List<String> urls = new CopyOnWriteArrayList<>();

    public void execute(String url) throws IOException {
        urls.add(url);
    }
}
