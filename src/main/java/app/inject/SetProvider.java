package app.inject;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SetProvider<T> implements g3.a_2 {

	public volatile Set<T> resolvedSet = null;
	public volatile Set<g3.a_2<T>> providers;


	public SetProvider(Collection<g3.a_2<T>> providers) {
		this.providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
		this.providers.addAll(providers);
	}


	// Resolves every provider once on first access, then drops the providers
	@SuppressWarnings("unchecked")
	@Override
	public Object get() {
		// Double-checked so the providers are resolved only once; later calls reuse resolvedSet.
		if (this.resolvedSet == null) {
			synchronized (this) {
				if (this.resolvedSet == null) {
					// Filled before it is published, so no caller sees a partial set, and a provider
					// that throws leaves resolvedSet null for the next call to try again.
					Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<>());

					// Insert all the providers
					synchronized (this) {
						for (g3.a_2<T> provider : providers) {
							// Equal results collapse into one element, and a null result makes add
							// throw because ConcurrentHashMap rejects null keys.
							set.add(provider.get());
						}

						this.resolvedSet = set;
						this.providers = null;
					}
				}
			}
		}

		// Callers get a read-only view.
		return Collections.unmodifiableSet(this.resolvedSet);
	}
}
