// Stand-in for Firebase components' OptionalProvider (not served): a provider set later,
// with the handler waiting for it.
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public final class LateProvider {
    public static final ValueProvider EMPTY = () -> null;

    public ProviderHandler pending;
    public volatile ValueProvider delegate = EMPTY;
}
