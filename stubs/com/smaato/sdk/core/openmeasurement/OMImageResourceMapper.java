// Stand-in for the Smaato SDK's OMImageResourceMapper (com.smaato.sdk.core.openmeasurement).
package com.smaato.sdk.core.openmeasurement;

public class OMImageResourceMapper {
}
