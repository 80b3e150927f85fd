// Stand-in for Firebase components' Provider (not served): gives its value.
package inject;

public interface ValueProvider {
    Object get();
}
