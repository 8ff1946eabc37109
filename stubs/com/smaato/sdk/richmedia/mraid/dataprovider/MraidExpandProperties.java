// Stand-in for the Smaato SDK's MraidExpandProperties (com.smaato.sdk.richmedia.mraid.dataprovider).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidExpandProperties {
}
