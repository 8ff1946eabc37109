// Stand-in for Play Core's AppUpdateOptions (c(type) builder, a() build)
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public final int type;

    AppUpdateOptions(int type) {
        this.type = type;
    }

    public static Builder c(int type) {
        return new Builder(type);
    }

    public static class Builder {
        private final int type;

        Builder(int type) {
            this.type = type;
        }

        public AppUpdateOptions a() {
            return new AppUpdateOptions(type);
        }
    }
}
