// Stand-in for Google Mobile Ads' internal record of two numbers, a time and a text (not served).
package ads.client;

public final class ValueRecord {
    public final int first;
    public final int second;
    public final long time;
    public final String text;

    public ValueRecord(int first, int second, long time, String text) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.text = text;
    }
}
