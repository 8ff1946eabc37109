// Stand-in for the Smaato SDK's CsmAdInteractorProviderFunction (com.smaato.sdk.core.csm).
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.fi.Function;


public interface CsmAdInteractorProviderFunction extends Function {
}
