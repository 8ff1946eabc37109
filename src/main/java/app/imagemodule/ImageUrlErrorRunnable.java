/*
 * Runs follow-up work for an a_2 ad and its content view. Value 0 only hands the view to a
 * registration consumer, while every other value reports an invalid url.
 */
package app.imagemodule;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.a_2;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import app.registration.SdkRegistrationConsumer;

public final class ImageUrlErrorRunnable implements Runnable {

    public final int value;
    public final a_2 ad;

    public ImageUrlErrorRunnable(a_2 ad, int value) {
        this.value = value;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.value) {
            // Logs the error, calls onAdError through AdListenerNotifier type 4, then passes the
            // content view to SdkRegistrationConsumer(2); the listener and view steps are skipped
            // when their target is null.
            default: {
                a_2 presenter = this.ad;
                presenter.b.error(LogDomain.AD, "The url seems to be invalid", new Object[0]);
                Objects.onNotNull(presenter.h.get(), new AdListenerNotifier(this.ad, 4));
                Objects.onNotNull((StaticImageAdContentView) this.ad.g.get(), new SdkRegistrationConsumer(2));
                return;
            }
            case 0:
        }
        Objects.onNotNull((StaticImageAdContentView) this.ad.g.get(), new SdkRegistrationConsumer(1));
    }
}
