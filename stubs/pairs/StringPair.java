// Stand-in for Google Mobile Ads' internal parcel of two strings (not served).
package pairs;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
