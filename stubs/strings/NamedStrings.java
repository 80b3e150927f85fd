// Stand-in for Google Mobile Ads' internal parcel of three strings (not served).
package strings;

public final class NamedStrings {
    public final String first;
    public final String second;
    public final String third;

    public NamedStrings(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
