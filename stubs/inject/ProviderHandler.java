// Stand-in for Firebase components' Deferred.DeferredHandler (not served): told once the
// provider is there.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
