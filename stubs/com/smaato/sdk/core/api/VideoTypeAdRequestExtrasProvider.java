// Stand-in for the Smaato SDK's VideoTypeAdRequestExtrasProvider (com.smaato.sdk.core.api).
package com.smaato.sdk.core.api;

public class VideoTypeAdRequestExtrasProvider implements AdRequestExtrasProvider {
    public VideoTypeAdRequestExtrasProvider(String videoType) {
    }
}
