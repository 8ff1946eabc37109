// Stand-in for the Smaato SDK's MraidAudioVolumeLevel (com.smaato.sdk.richmedia.mraid.dataprovider).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
}
