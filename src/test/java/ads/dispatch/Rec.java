/*
 * Builds dynamic-proxy fakes of interfaces that log each call they do not answer into one shared
 * list, with optional canned results per method name.
 */
package ads.dispatch;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Records the calls made on interface fakes, as "method(arg, ...)". */
public final class Rec {
    public final List<String> calls = new ArrayList<>();

    /**
     * nameAndResult alternates method names and return values; a matched method returns its value
     * and is not logged. Object methods answer equals by identity, hashCode by identity hash, and
     * anything else, such as toString, with the interface's simple name.
     */
    @SuppressWarnings("unchecked")
    public <T> T fake(Class<T> type, Object... nameAndResult) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            for (int i = 0; i < nameAndResult.length; i += 2) {
                if (nameAndResult[i].equals(m.getName())) {
                    return nameAndResult[i + 1];
                }
            }
            // Brackets become parentheses, so a call logs as onAdError(ad, INTERNAL_ERROR); a call
            // with no arguments has null args and logs as name().
            calls.add(m.getName() + (args == null ? "()" : Arrays.toString(args).replace('[', '(').replace(']', ')')));
            // Boolean methods return false, because a null result cannot be unboxed to boolean.
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }
}
