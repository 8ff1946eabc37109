/*
 * Builds a table from each AdStateMachine.State ordinal to a case number, so code can switch over
 * a State by reading an int from this array.
 */
package app.csm;

import com.smaato.sdk.core.ad.AdStateMachine;

public abstract class AdStateSwitchMap {
    /**
     * Sized to the runtime count of State constants: INIT maps to 1 through TO_BE_DELETED to 7,
     * and any constant not listed keeps the default 0.
     */
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State = new int[AdStateMachine.State.values().length];

    static {
        // Each assignment has its own try, so a constant absent from the State enum at runtime
        // raises NoSuchFieldError, leaves its slot at 0 and does not stop the rest.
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
