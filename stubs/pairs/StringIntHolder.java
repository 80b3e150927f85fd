// Stand-in for Google Mobile Ads' internal parcel of a name and a number (not served).
package pairs;

public final class StringIntHolder {
    public final String name;
    public final int number;

    public StringIntHolder(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
