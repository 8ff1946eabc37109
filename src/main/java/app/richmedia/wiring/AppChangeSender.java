/*
 * Pairs the Application with a ChangeSender; both are fixed at construction and exposed as final
 * fields.
 */
package app.richmedia.wiring;

import android.app.Application;

import com.smaato.sdk.core.util.notifier.ChangeSender;

/** The application's configuration change sender. */
public final class AppChangeSender {
    public final Application application;
    public final ChangeSender changeSender;

    public AppChangeSender(Application application, ChangeSender changeSender) {
        this.application = application;
        this.changeSender = changeSender;
    }
}
