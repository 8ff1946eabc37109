// Stand-in for the Smaato SDK's IabCmpV2DataStorage (com.smaato.sdk.core.gdpr).
package com.smaato.sdk.core.gdpr;

public class IabCmpV2DataStorage {
}
