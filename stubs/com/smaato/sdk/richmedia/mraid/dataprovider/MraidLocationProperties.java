// Stand-in for the Smaato SDK's MraidLocationProperties (com.smaato.sdk.richmedia.mraid.dataprovider).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidLocationProperties {
}
