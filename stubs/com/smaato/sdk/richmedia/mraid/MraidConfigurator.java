// Stand-in for the Smaato SDK's MraidConfigurator (com.smaato.sdk.richmedia.mraid).
package com.smaato.sdk.richmedia.mraid;

public class MraidConfigurator {
}
