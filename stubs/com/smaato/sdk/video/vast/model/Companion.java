// Stand-in for Smaato SDK's VAST model Companion (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Companion {
    public final String id;
    public final Float width;
    public final Float height;
    public final Float assetWidth;
    public final Float assetHeight;
    public final Float expandedWidth;
    public final Float expandedHeight;
    public final String apiFramework;
    public final String adSlotID;
    public final Float pxRatio;
    public final String renderingMode;
    public final String altText;
    public final String companionClickThrough;
    public final AdParameters adParameters;
    public final List<Tracking> trackingEvents;
    public final List<StaticResource> staticResources;
    public final List<String> iFrameResources;
    public final List<String> htmlResources;
    public final List<VastBeacon> companionClickTrackings;

    Companion(Builder b) {
        id = b.id;
        width = b.width;
        height = b.height;
        assetWidth = b.assetWidth;
        assetHeight = b.assetHeight;
        expandedWidth = b.expandedWidth;
        expandedHeight = b.expandedHeight;
        apiFramework = b.apiFramework;
        adSlotID = b.adSlotID;
        pxRatio = b.pxRatio;
        renderingMode = b.renderingMode;
        altText = b.altText;
        companionClickThrough = b.companionClickThrough;
        adParameters = b.adParameters;
        trackingEvents = b.trackingEvents == null ? new ArrayList<>() : b.trackingEvents;
        staticResources = b.staticResources == null ? new ArrayList<>() : b.staticResources;
        iFrameResources = b.iFrameResources == null ? new ArrayList<>() : b.iFrameResources;
        htmlResources = b.htmlResources == null ? new ArrayList<>() : b.htmlResources;
        companionClickTrackings = b.companionClickTrackings == null ? new ArrayList<>() : b.companionClickTrackings;
    }

    public static final class Builder {
        private String id;
        private Float width;
        private Float height;
        private Float assetWidth;
        private Float assetHeight;
        private Float expandedWidth;
        private Float expandedHeight;
        private String apiFramework;
        private String adSlotID;
        private Float pxRatio;
        private String renderingMode;
        private String altText;
        private String companionClickThrough;
        private AdParameters adParameters;
        private List<Tracking> trackingEvents;
        private List<StaticResource> staticResources;
        private List<String> iFrameResources;
        private List<String> htmlResources;
        private List<VastBeacon> companionClickTrackings;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(Float height) {
            this.height = height;
            return this;
        }

        public Builder setAssetWidth(Float assetWidth) {
            this.assetWidth = assetWidth;
            return this;
        }

        public Builder setAssetHeight(Float assetHeight) {
            this.assetHeight = assetHeight;
            return this;
        }

        public Builder setExpandedWidth(Float expandedWidth) {
            this.expandedWidth = expandedWidth;
            return this;
        }

        public Builder setExpandedHeight(Float expandedHeight) {
            this.expandedHeight = expandedHeight;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setAdSlotID(String adSlotID) {
            this.adSlotID = adSlotID;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setRenderingMode(String renderingMode) {
            this.renderingMode = renderingMode;
            return this;
        }

        public Builder setAltText(String altText) {
            this.altText = altText;
            return this;
        }

        public Builder setCompanionClickThrough(String companionClickThrough) {
            this.companionClickThrough = companionClickThrough;
            return this;
        }

        public Builder setAdParameters(AdParameters adParameters) {
            this.adParameters = adParameters;
            return this;
        }

        public Builder setTrackingEvents(List<Tracking> trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public Builder setStaticResources(List<StaticResource> staticResources) {
            this.staticResources = staticResources;
            return this;
        }

        public Builder setIFrameResources(List<String> iFrameResources) {
            this.iFrameResources = iFrameResources;
            return this;
        }

        public Builder setHtmlResources(List<String> htmlResources) {
            this.htmlResources = htmlResources;
            return this;
        }

        public Builder setCompanionClickTrackings(List<VastBeacon> companionClickTrackings) {
            this.companionClickTrackings = companionClickTrackings;
            return this;
        }

        public Companion build() {
            return new Companion(this);
        }
    }
}
