// Stand-in for Firebase Remote Config's throttled-fetch exception (not served).
package fetch;

public final class SpecialFetchException extends Exception {
    public SpecialFetchException(String message) {
        super(message);
    }
}
