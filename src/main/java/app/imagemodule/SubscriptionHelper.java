package app.imagemodule;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import network.DataRequest;

/** The app's request queue: requests run off the UI thread. */
public class SubscriptionHelper {
    private static SubscriptionHelper instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static synchronized SubscriptionHelper getInstance(Context context) {
        if (instance == null) instance = new SubscriptionHelper();
        return instance;
    }

    public void addToRequestQueue(DataRequest request) {
        executor.execute(request);
    }
}
