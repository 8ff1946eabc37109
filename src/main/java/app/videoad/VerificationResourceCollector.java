/*
 * Adds one Verification's JavaScript resources to the given map, passing each resource to an
 * ActionConsumer built with that map and the verification. It returns the same map instance it
 * received.
 */
package app.videoad;

import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.model.Verification;

import ads.dispatch.ActionConsumer;

import java.util.HashMap;

public final class VerificationResourceCollector implements BiFunction<Verification, HashMap, HashMap> {

    @Override
    public HashMap apply(Verification verification, HashMap resources) {
        Iterables.forEach(verification.javaScriptResources, new ActionConsumer(21, resources, verification));
        return resources;
    }
}
