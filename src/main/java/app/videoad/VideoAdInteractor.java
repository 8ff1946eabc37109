/*
 * Extends AdInteractor with a logger that must not be null. The holder supplies the API context to
 * the superclass, and the state machine receives its first event during construction.
 */
package app.videoad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;

/**
 * An {@link AdInteractor} for video ads, that fires {@link AdStateMachine.Event#INITIALISE} on creation.
 */
public final class VideoAdInteractor extends AdInteractor {

    public final Logger logger;

    public VideoAdInteractor(Logger logger, ApiContextHolder holder, StateMachine stateMachine,OneTimeActionFactory oneTimeActionFactory) {
        super(holder, stateMachine,oneTimeActionFactory);
        this.logger = Objects.requireNonNull(logger);
        // Sent straight to the passed state machine after super() and after the logger check, so a
        // null logger aborts construction before any event fires.
        stateMachine.onEvent(AdStateMachine.Event.INITIALISE);
    }
}
