// Stand-in for Google Mobile Ads' internal parcel of one number (not served).
package ads.client;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
