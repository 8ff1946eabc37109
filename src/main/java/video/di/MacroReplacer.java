/*
 * Substitutes one macro, given as a map entry of name and value, into a string and returns the
 * result.
 */
package video.di;

import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import java.util.Map;

public final class MacroReplacer implements BiFunction<Map.Entry<String,String>, String, String> {

    public final MacroInjector injector;

    public MacroReplacer(MacroInjector injector) {
        this.injector = injector;
    }

    // Replaces the macro key in the string with its query-encoded value.
    @Override
    public String apply(Map.Entry<String, String> entry,
                        String str ) {
        // String.replace swaps every literal occurrence, not a regex match. For example, with key
        // [X] in p=[X]&q=[X], both occurrences are replaced by the value encoded through
        // encodeQueryString.
        return str.replace(entry.getKey(), injector.a.encodeQueryString(entry.getValue()));
    }
}
