// Stand-in for the Smaato SDK's RichMediaVisibilityTrackerCreator (com.smaato.sdk.richmedia.ad.tracker).
package com.smaato.sdk.richmedia.ad.tracker;

public class RichMediaVisibilityTrackerCreator {
}
