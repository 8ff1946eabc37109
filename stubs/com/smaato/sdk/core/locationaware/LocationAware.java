// Stand-in for the Smaato SDK's LocationAware (com.smaato.sdk.core.locationaware).
package com.smaato.sdk.core.locationaware;

public class LocationAware {
}
