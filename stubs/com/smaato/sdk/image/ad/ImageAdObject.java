// Stand-in for the Smaato SDK's ImageAdObject (com.smaato.sdk.image.ad).
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdObject;


public class ImageAdObject implements AdObject {
}
