/*
 * Holds a lookup table that turns each ad state's ordinal into a fixed index from 1 to 7, so a
 * switch can branch on that index instead of on the enum itself; the table is filled once when the
 * class loads and is only read after that.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdStateMachine;

public abstract class AdStateIndexMap {
    /**
     * Sized to the number of State constants; any slot not set below keeps 0, which matches none
     * of the indices 1 to 7.
     */
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State = new int[AdStateMachine.State.values().length];

    static {
        // Each assignment sits in its own try, so if a constant is missing from the State enum at
        // run time, the NoSuchFieldError is caught, only that slot stays 0 and the remaining slots
        // are still filled.
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.IMPRESSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.COMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.ON_SCREEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.CLICKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.TO_BE_DELETED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
