// Stand-in for Smaato SDK's OneTimeActionFactory
package com.smaato.sdk.core.util;

public class OneTimeActionFactory {
}
