// Stand-in for the Smaato SDK's MraidAppOrientation (com.smaato.sdk.richmedia.mraid.dataprovider).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAppOrientation {
}
