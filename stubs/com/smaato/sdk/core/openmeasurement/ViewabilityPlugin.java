// Stand-in for the Smaato SDK's ViewabilityPlugin (com.smaato.sdk.core.openmeasurement).
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;


public interface ViewabilityPlugin {
    DiRegistry diRegistry();
}
