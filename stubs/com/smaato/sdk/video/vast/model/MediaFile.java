// Stand-in for Smaato SDK's VAST model MediaFile (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class MediaFile {
    public final String url;
    public final String delivery;
    public final String type;
    public final Float width;
    public final Float height;

    MediaFile(Builder b) {
        url = b.url;
        delivery = b.delivery;
        type = b.type;
        width = b.width;
        height = b.height;
    }

    public static final class Builder {
        private String url;
        private String delivery;
        private String type;
        private Float width;
        private Float height;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDelivery(String delivery) {
            this.delivery = delivery;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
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

        public MediaFile build() {
            return new MediaFile(this);
        }
    }
}
