// Stand-in for the Smaato SDK's UbErrorReporting (com.smaato.sdk.core).
package com.smaato.sdk.core;

public class UbErrorReporting {
}
