/*
 * Bundles four dependencies into one holder. Every field is final and assigned once by the
 * constructor, and the class adds no logic, so how they are used lies with whoever receives the
 * holder.
 */
package app.richmedia.wiring;

import android.app.Application;

import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.flow.SdkSchedulers;
import com.smaato.sdk.richmedia.mraid.RichMediaWebViewFactory;

/** The rich media presenters' dependencies: the application, schedulers, web view factory and API params. */
public final class RichMediaWebViewLoader {
    public final Application application;
    public final SdkSchedulers schedulers;
    public final RichMediaWebViewFactory webViewFactory;
    public final ApiParams apiParams;

    public RichMediaWebViewLoader(Application application, SdkSchedulers schedulers, RichMediaWebViewFactory webViewFactory, ApiParams apiParams) {
        this.application = application;
        this.schedulers = schedulers;
        this.webViewFactory = webViewFactory;
        this.apiParams = apiParams;
    }
}
