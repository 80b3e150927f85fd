// Stand-in for Google Mobile Ads' internal parcel of a text and a number (not served).
package values;

public final class StringIntPair {
    public final String text;
    public final int number;

    public StringIntPair(String text, int number) {
        this.text = text;
        this.number = number;
    }
}
