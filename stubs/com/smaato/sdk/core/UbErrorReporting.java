// Stand-in for the Smaato SDK's UbErrorReporting (com.smaato.sdk.core); report sends nothing.
package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;

public class UbErrorReporting {
    public void report(AdLoader.Error error, Param param) {
    }

    public static final class Param {
        public String adSpaceId;
        public String publisherId;
        public AdFormat adFormat;
        public String creativeId;
        public String sessionId;

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private final Param param = new Param();

            public Builder setAdSpaceId(String adSpaceId) {
                param.adSpaceId = adSpaceId;
                return this;
            }

            public Builder setPublisherId(String publisherId) {
                param.publisherId = publisherId;
                return this;
            }

            public Builder setAdFormat(AdFormat adFormat) {
                param.adFormat = adFormat;
                return this;
            }

            public Builder setCreativeId(String creativeId) {
                param.creativeId = creativeId;
                return this;
            }

            public Builder setSessionId(String sessionId) {
                param.sessionId = sessionId;
                return this;
            }

            public Param build() {
                return param;
            }
        }
    }
}
