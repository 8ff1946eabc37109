/*
 * Runs on whatever thread executes it. It asks interactor.linkHandler to handle url and runs
 * exactly one of the two callbacks, depending on the boolean answer.
 */
package ui;

import app.richmedia.wiring.RichMediaInteractor;

/** Opens a url through the interactor's link handler (type 7), then runs onSuccess or onFailure. */
public final class UiRunnable implements Runnable {
    public final RichMediaInteractor interactor;
    public final String url;
    public final Runnable onSuccess;
    public final Runnable onFailure;
    public final int type;

    public UiRunnable(RichMediaInteractor interactor, String url, Runnable onSuccess, Runnable onFailure, int type) {
        this.interactor = interactor;
        this.url = url;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.type = type;
    }

    @Override
    public final void run() {
        // An exception from handleUrl propagates and neither callback runs. A null callback throws
        // only when its branch is taken.
        if (interactor.linkHandler.handleUrl(url)) {
            onSuccess.run();
        } else {
            onFailure.run();
        }
    }
}
