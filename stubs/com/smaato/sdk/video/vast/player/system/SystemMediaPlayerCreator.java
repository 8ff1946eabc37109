// Stand-in for the Smaato SDK's SystemMediaPlayerCreator (com.smaato.sdk.video.vast.player.system).
package com.smaato.sdk.video.vast.player.system;

import android.content.Context;
import com.smaato.sdk.video.utils.EventValidator;


public class SystemMediaPlayerCreator {
    public SystemMediaPlayerCreator(Context context, SystemMediaPlayerStateMachineFactory stateMachineFactory, EventValidator first, EventValidator second) {
    }
}
