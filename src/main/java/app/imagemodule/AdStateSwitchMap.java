/*
 * Builds a lookup from AdStateMachine.State ordinals to the case numbers 1 to 7 that a switch over
 * the state uses, filled once in the static initializer.
 */
package app.imagemodule;

import com.smaato.sdk.core.ad.AdStateMachine;

// Maps AdStateMachine.State constants to switch indices.
public abstract class AdStateSwitchMap {
    /**
     * Indexed by ordinal; an entry left at 0 matches no numbered case, so a switch on it takes its
     * default branch.
     */
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State;

    static {
        // Sized from values(), so every ordinal of the enum as loaded at run time is a valid
        // index.
        $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State = new int[AdStateMachine.State.values().length];
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError, which is swallowed; that slot stays 0 and the remaining entries are
        // still set.
        try {
            AdStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.INIT.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            AdStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.CREATED.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            AdStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.ON_SCREEN.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            AdStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.IMPRESSED.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            AdStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.COMPLETE.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            AdStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.CLICKED.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            AdStateSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.TO_BE_DELETED.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
