/*
 * A process-wide singleton holding settings; the timeout is volatile so reads on other threads see
 * it.
 */
package app.ads;

public final class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();
    public final Settings settings = new Settings();

    public static SdkCore get() {
        return INSTANCE;
    }

    public static final class Settings {
        public volatile long timeoutMs;
    }
}
