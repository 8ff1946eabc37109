/*
 * An empty callback for AppLovin SDK initialisation: the configuration it receives is ignored, and
 * nothing waits for it to run.
 */
package ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** AppLovin MAX initialised: nothing to do. */
public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
