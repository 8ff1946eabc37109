// Stand-in for the Smaato SDK's ApiConnector (com.smaato.sdk.core.api).
package com.smaato.sdk.core.api;

public class ApiConnector {
}
