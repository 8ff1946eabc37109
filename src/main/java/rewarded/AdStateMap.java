/*
 * Fills, once when the class loads, a table that turns each AdStateMachine.State into a switch
 * case number.
 */
package rewarded;

import com.smaato.sdk.core.ad.AdStateMachine;

// Maps AdStateMachine.State ordinals to switch case indices.
public abstract class AdStateMap {

    /**
     * The table is indexed by ordinal and sized to the enum's constant count at load time, and any
     * state not set below keeps 0. For example, CREATED reads back 2 whatever its ordinal is.
     */
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State = new int[AdStateMachine.State.values().length];

    static {
        // Each store has its own try, so if the loaded enum lacks a constant, only that entry
        // stays 0 and the rest are still filled.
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
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.ON_SCREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.COMPLETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.CLICKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.TO_BE_DELETED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
