// Stand-in for the Smaato SDK's SdkSchedulers (com.smaato.sdk.core.flow).
package com.smaato.sdk.core.flow;

public class SdkSchedulers extends Schedulers {
}
