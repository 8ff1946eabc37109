// Stand-in for the Smaato SDK's MraidExposureProperties (com.smaato.sdk.richmedia.mraid.dataprovider).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidExposureProperties {
}
