// Stand-in for Google Mobile Ads' AdRequest (the builder keeps keywords and extras)
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    public final List<String> keywords;
    public final Map<Class<?>, Bundle> extras;

    protected AdRequest(Builder builder) {
        this.keywords = builder.keywords;
        this.extras = builder.extras;
    }

    public static class Builder {
        /**
         * A list keeps duplicate keywords, unlike Google's AdRequest, whose keywords form a set.
         */
        final List<String> keywords = new ArrayList<>();
        final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
