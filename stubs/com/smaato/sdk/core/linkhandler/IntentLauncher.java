// Stand-in for the Smaato SDK's IntentLauncher (com.smaato.sdk.core.linkhandler).
package com.smaato.sdk.core.linkhandler;

public class IntentLauncher {
}
