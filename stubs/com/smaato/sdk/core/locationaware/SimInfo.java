// Stand-in for the Smaato SDK's SimInfo (com.smaato.sdk.core.locationaware).
package com.smaato.sdk.core.locationaware;

public class SimInfo {
}
