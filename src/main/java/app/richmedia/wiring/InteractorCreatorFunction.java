/*
 * Marks the Function type that InteractorCreator implements and adds no methods of its own.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.util.fi.Function;

public interface InteractorCreatorFunction extends Function {
}
