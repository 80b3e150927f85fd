// Stand-in for a private Media3 analytics event lambda that carries a string (a decoder
// name or an audio/video event), chosen by kind.
package analytics;

public final class StringEvent {
    public final EventTime eventTime;
    public final String value;
    public final int kind;

    public StringEvent(EventTime eventTime, String value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
