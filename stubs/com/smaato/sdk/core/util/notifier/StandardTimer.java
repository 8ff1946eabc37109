// Stand-in for the Smaato SDK's StandardTimer (com.smaato.sdk.core.util.notifier).
package com.smaato.sdk.core.util.notifier;

public class StandardTimer {
    public Runnable c;
}
