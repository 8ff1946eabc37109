// Stand-in for the Smaato SDK's ActivityQueries (com.smaato.sdk.core.linkhandler).
package com.smaato.sdk.core.linkhandler;

public class ActivityQueries {
}
