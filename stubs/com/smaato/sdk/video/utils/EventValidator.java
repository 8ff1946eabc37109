// Stand-in for the Smaato SDK's EventValidator (com.smaato.sdk.video.utils).
package com.smaato.sdk.video.utils;

public class EventValidator {
}
