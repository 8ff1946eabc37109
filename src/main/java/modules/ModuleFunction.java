/*
 * Applies one of four mappings, chosen by the selector n that is fixed at construction.
 */
package modules;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.BaseModuleInterface;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.video.vast.exceptions.wrapper.GeneralWrapperErrorException;
import com.smaato.sdk.video.vast.parser.ParseError;

import ads.dispatch.AdEventConsumer;

public final class ModuleFunction implements NullableFunction {

    public final int n;

    public ModuleFunction(int n) {
        this.n = n;
    }

    @Override
    public Object apply(Object input) {
        switch (n) {
            case 0: {
                return ((BaseModuleInterface)input).moduleDiRegistry();
            }
            case 1: {
                ModuleInterface moduleInterface = (ModuleInterface) input;
                // Starts a registry holding an AdEventConsumer built with selector 10, then merges
                // in the module's own registry through addFrom.
                return DiRegistry.of(new AdEventConsumer(moduleInterface,10)).addFrom(moduleInterface.moduleDiRegistry());
            }
            case 2: {
                return input;
            }
            default: {
                 // Any n other than 0 to 2 lands here. A ParseError whose exception is a
                 // GeneralWrapperErrorException maps to 300, while a null input, a null exception
                 // or any other exception maps to null.
                 ParseError parseError = (ParseError) input;
                 Exception exception = parseError == null ? null : parseError.exception;
                 return exception instanceof GeneralWrapperErrorException ? Integer.valueOf(300) : null;
             }
        }
    }
}
