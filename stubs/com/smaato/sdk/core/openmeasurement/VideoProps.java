// Stand-in for the Smaato SDK's VideoProps (com.smaato.sdk.core.openmeasurement).
package com.smaato.sdk.core.openmeasurement;

public class VideoProps {
}
