// Stand-in for a private Media3 analytics event lambda that carries an error, chosen by kind.
package analytics;

public final class ErrorEvent {
    public final EventTime eventTime;
    public final Exception error;
    public final int kind;

    public ErrorEvent(EventTime eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }
}
