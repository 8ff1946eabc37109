// Stand-in for Smaato SDK's VerificationResourceMapper
package com.smaato.sdk.video.ad;

public class VerificationResourceMapper {
}
