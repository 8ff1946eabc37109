// Stand-in for the Smaato SDK's RichMediaWebViewFactory (com.smaato.sdk.richmedia.mraid).
package com.smaato.sdk.richmedia.mraid;

public class RichMediaWebViewFactory {
}
