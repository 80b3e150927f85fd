// Stand-in for Google Analytics for Firebase's consent types (not served).
package b9;

public enum f_2 {
    ANALYTICS_STORAGE
}
