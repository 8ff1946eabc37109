// Stand-in for the Smaato SDK's CsmAdResponseParser (com.smaato.sdk.core.csm).
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.log.Logger;


public class CsmAdResponseParser {
    public CsmAdResponseParser(Logger logger) {
    }
}
