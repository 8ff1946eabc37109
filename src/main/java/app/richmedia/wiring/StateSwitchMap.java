/*
 * Holds a table that maps each AdStateMachine.State ordinal to a case number from 1 to 7, filled
 * once when the class loads. Its order differs from PresenterStateSwitchMap: here ON_SCREEN is 3
 * and COMPLETE is 6, so numbers from one table must not be used with the other.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdStateMachine;

// Ordinal lookup table for switches over AdStateMachine.State.
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State;

    static {
        // Sized by the enum's values at run time, so every ordinal has a slot. Slots for states
        // not set below stay 0.
        final int[] iArr = new int[AdStateMachine.State.values().length];
        $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State = iArr;
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError and skips only that entry.
        try {
            iArr[AdStateMachine.State.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.ON_SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.IMPRESSED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.CLICKED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.COMPLETE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.TO_BE_DELETED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
