/*
 * Extends the SDK Supplier interface without adding any methods.
 */
package suppliers;

import com.smaato.sdk.core.util.fi.Supplier;

public interface DependencySupplier extends Supplier {
}
