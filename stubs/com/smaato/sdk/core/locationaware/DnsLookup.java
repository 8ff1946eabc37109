// Stand-in for the Smaato SDK's DnsLookup (com.smaato.sdk.core.locationaware).
package com.smaato.sdk.core.locationaware;

public class DnsLookup {
}
