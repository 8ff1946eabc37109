// Stand-in for Play Core's ReviewManager (zzd): the request completes, launching shows nothing
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public class zzd {
    public final zzi service;
    public ReviewInfo launched;

    public zzd(zzi service) {
        this.service = service;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo(), null);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        launched = info;
        return new Task<>(null, null);
    }
}
