// Stand-in for Smaato SDK's state change Metadata
package com.smaato.sdk.core.util;

public final class Metadata {
}
