/*
 * Abstract base for AdRepository.Listener that adds no members of its own.
 */
package ad;

import com.smaato.sdk.core.repository.AdRepository;

public abstract class AdRepositoryListenerBase implements AdRepository.Listener {
}
