// Stand-in for the Smaato SDK's VastBeaconEvent (com.smaato.sdk.video.vast.model).
package com.smaato.sdk.video.vast.model;

public class VastBeaconEvent {
}
