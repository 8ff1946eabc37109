// Stand-in for the Smaato SDK's MacrosInjectorProviderFunction (com.smaato.sdk.video.vast.tracking.macro).
package com.smaato.sdk.video.vast.tracking.macro;

public interface MacrosInjectorProviderFunction {
}
