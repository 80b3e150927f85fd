// Stand-in for Google Mobile Ads' click-signal source (not served): with no SDK there are no
// signals, so it gives an empty string.
package z7;

public final class a_2 {
    public String getClickSignals(String request) {
        return "";
    }
}
