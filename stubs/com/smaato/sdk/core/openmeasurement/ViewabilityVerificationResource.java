// Stand-in for the Smaato SDK's ViewabilityVerificationResource (com.smaato.sdk.core.openmeasurement).
package com.smaato.sdk.core.openmeasurement;

public final class ViewabilityVerificationResource {
    public final String vendor;
    public final String jsScriptUrl;
    public final String apiFramework;
    public final String parameters;
    public final boolean noBrowser;

    public ViewabilityVerificationResource(String vendor, String jsScriptUrl, String apiFramework, String parameters, boolean noBrowser) {
        this.vendor = vendor;
        this.jsScriptUrl = jsScriptUrl;
        this.apiFramework = apiFramework;
        this.parameters = parameters;
        this.noBrowser = noBrowser;
    }
}
