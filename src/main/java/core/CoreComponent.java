package core;

/** The core Threading singleton (BannerDiFactory 25); its argument is ignored. Same role as app.ads.FlexibleCodec(Object). */
public final class CoreComponent {
    public CoreComponent(Object ignored) {
    }
}
