// Stand-in for Smaato SDK's RequestInfoMapper
package com.smaato.sdk.core.ad;

public class RequestInfoMapper {
}
