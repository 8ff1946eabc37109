// Stand-in for Smaato SDK's VAST model ViewableImpression (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class ViewableImpression {
    public final String id;
    public final List<String> viewable;
    public final List<String> notViewable;
    public final List<String> viewUndetermined;

    ViewableImpression(Builder b) {
        id = b.id;
        viewable = b.viewable == null ? new ArrayList<>() : b.viewable;
        notViewable = b.notViewable == null ? new ArrayList<>() : b.notViewable;
        viewUndetermined = b.viewUndetermined == null ? new ArrayList<>() : b.viewUndetermined;
    }

    public static final class Builder {
        private String id;
        private List<String> viewable;
        private List<String> notViewable;
        private List<String> viewUndetermined;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setViewable(List<String> viewable) {
            this.viewable = viewable;
            return this;
        }

        public Builder setNotViewable(List<String> notViewable) {
            this.notViewable = notViewable;
            return this;
        }

        public Builder setViewUndetermined(List<String> viewUndetermined) {
            this.viewUndetermined = viewUndetermined;
            return this;
        }

        public ViewableImpression build() {
            return new ViewableImpression(this);
        }
    }
}
