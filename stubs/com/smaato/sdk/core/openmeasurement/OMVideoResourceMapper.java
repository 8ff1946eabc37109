// Stand-in for the Smaato SDK's OMVideoResourceMapper (com.smaato.sdk.core.openmeasurement).
package com.smaato.sdk.core.openmeasurement;

public class OMVideoResourceMapper {
}
