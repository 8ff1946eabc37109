// Stand-in for Smaato SDK's RichMediaAdResponseParser
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.log.Logger;

public class RichMediaAdResponseParser {
    public RichMediaAdResponseParser(Logger logger) {
    }
}
