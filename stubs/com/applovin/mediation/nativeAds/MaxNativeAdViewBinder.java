// Stand-in for AppLovin MAX's MaxNativeAdViewBinder (the builder keeps the ids)
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    public final int layoutId, titleId, bodyId, advertiserId, iconId, mediaId, optionsId, ctaId;

    MaxNativeAdViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        bodyId = b.bodyId;
        advertiserId = b.advertiserId;
        iconId = b.iconId;
        mediaId = b.mediaId;
        optionsId = b.optionsId;
        ctaId = b.ctaId;
    }

    public static class Builder {
        final int layoutId;
        int titleId, bodyId, advertiserId, iconId, mediaId, optionsId, ctaId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setTitleTextViewId(int id) {
            titleId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            bodyId = id;
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            advertiserId = id;
            return this;
        }

        public Builder setIconImageViewId(int id) {
            iconId = id;
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            mediaId = id;
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            optionsId = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            ctaId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
