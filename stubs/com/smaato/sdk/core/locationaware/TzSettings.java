// Stand-in for the Smaato SDK's TzSettings (com.smaato.sdk.core.locationaware).
package com.smaato.sdk.core.locationaware;

public class TzSettings {
}
