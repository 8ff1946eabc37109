// Stand-in for the Smaato SDK's CcpaDataStorage (com.smaato.sdk.core.ccpa).
package com.smaato.sdk.core.ccpa;

public class CcpaDataStorage {
}
