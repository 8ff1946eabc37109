// Stand-in for Smaato SDK's VastElementPresenterImpl
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import vast.VastElementErrorConsumer;

public class VastElementPresenterImpl implements VastElementPresenter {
    public interface TrackerCreator {
        Object createTracker(VastElementView view, VisibilityTrackerListener listener, ImpressionCountingType type);
    }

    public interface Preparer {
        void prepare(VastElementView view, Consumer<VastElementException> onError);
    }

    public interface ErrorCodeStrategy {
        int getVastErrorCode(VastElementException exception);
    }

    public final TrackerCreator b;
    public final Preparer c;
    public final ErrorCodeStrategy d;
    public Object g;
    public VastElementPresenter.Listener h;
    public final ImpressionCountingType i;

    public VastElementPresenterImpl(TrackerCreator b, Preparer c, ErrorCodeStrategy d, ImpressionCountingType i) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.i = i;
    }

    public void onError(VastElementException exception) {
        Objects.onNotNull(h, new VastElementErrorConsumer(0, this, exception));
    }

    @Override public void onConfigurationChanged() {}
    @Override public void onContentLoaded() {}
    @Override public void detachView() {}
    @Override public void onContentStartedToLoad() {}
    @Override public void onRenderProcessGone() {}
}
