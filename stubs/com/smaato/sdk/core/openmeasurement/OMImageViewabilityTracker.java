// Stand-in for the Smaato SDK's OMImageViewabilityTracker (com.smaato.sdk.core.openmeasurement).
package com.smaato.sdk.core.openmeasurement;

public class OMImageViewabilityTracker {
}
