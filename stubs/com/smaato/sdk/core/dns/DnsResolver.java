// Stand-in for Smaato SDK's DnsResolver
package com.smaato.sdk.core.dns;

public class DnsResolver {
}
