/*
 * Exposes a supplier through a public field; the constructor throws if either the repository or
 * the supplier is null.
 */
package ad;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;

import suppliers.DependencySupplier;

public final class PresenterSupplierHolder {
   public final Supplier supplier;

   public PresenterSupplierHolder(RetainedAdPresenterRepository repository, DependencySupplier dependencySupplier) {
      // The repository is null-checked but not kept.
      Objects.requireNonNull(repository);
      this.supplier = Objects.requireNonNull(dependencySupplier);
   }
}
