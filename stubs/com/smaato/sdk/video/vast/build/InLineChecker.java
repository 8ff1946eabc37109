// Stand-in for the Smaato SDK's InLineChecker (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class InLineChecker {
}
