// Stand-in for the Smaato SDK's ImageAdResponseParser (com.smaato.sdk.image.ad).
package com.smaato.sdk.image.ad;

public class ImageAdResponseParser {
}
