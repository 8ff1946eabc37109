// Stand-in for the Smaato SDK's ImageResourceTransformer (com.smaato.sdk.image.resourceloader).
package com.smaato.sdk.image.resourceloader;

public class ImageResourceTransformer {
}
