// Stand-in for Smaato SDK's VideoApiConfig
package com.smaato.sdk.video.ad;

public final class VideoApiConfig {
    public final Integer a;

    public VideoApiConfig(Integer a) {
        this.a = a;
    }
}
