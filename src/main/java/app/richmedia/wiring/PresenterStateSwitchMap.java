/*
 * Holds a table that maps each AdStateMachine.State ordinal to a case number from 1 to 7, filled
 * once when the class loads, so a switch over the state can use those numbers. In this order
 * COMPLETE is third, after INIT and CREATED, and ON_SCREEN is fourth.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdStateMachine;

// Ordinal lookup table for switches over AdStateMachine.State.
public abstract class PresenterStateSwitchMap {
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State;

    static {
        // Sized by the enum's values at run time, so every ordinal has a slot. Slots for states
        // not set below stay 0.
        final int[] iArr = new int[AdStateMachine.State.values().length];
        $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State = iArr;
        // Each assignment has its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError, which skips only that entry and leaves the rest filled.
        try {
            iArr[AdStateMachine.State.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.ON_SCREEN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.IMPRESSED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.CLICKED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdStateMachine$State[AdStateMachine.State.TO_BE_DELETED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
