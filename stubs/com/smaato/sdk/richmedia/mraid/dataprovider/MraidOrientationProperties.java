// Stand-in for the Smaato SDK's MraidOrientationProperties (com.smaato.sdk.richmedia.mraid.dataprovider).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
