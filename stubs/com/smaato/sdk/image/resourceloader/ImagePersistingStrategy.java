// Stand-in for the Smaato SDK's ImagePersistingStrategy (com.smaato.sdk.image.resourceloader).
package com.smaato.sdk.image.resourceloader;

public class ImagePersistingStrategy {
}
