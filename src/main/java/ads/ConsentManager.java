/*
 * Two mutable static fields that keep the consent request and the consent state reachable from
 * anywhere in the app.
 */
package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** The UMP consent request of the ADMOB start. */
public class ConsentManager {
    public static ConsentRequestParameters requestParameters;
    public static ConsentInformation consentInformation;
}
