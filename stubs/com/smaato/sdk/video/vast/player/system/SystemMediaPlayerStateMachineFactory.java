// Stand-in for the Smaato SDK's SystemMediaPlayerStateMachineFactory (com.smaato.sdk.video.vast.player.system).
package com.smaato.sdk.video.vast.player.system;

public class SystemMediaPlayerStateMachineFactory {
}
