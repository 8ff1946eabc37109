// Stand-in for Smaato SDK's SomaGdprDataSource
package com.smaato.sdk.core.gdpr;

public class SomaGdprDataSource {
}
