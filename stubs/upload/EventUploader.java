// Stand-in for datatransport's Uploader (its stores are private fields).
package upload;

public final class EventUploader {
    public Object eventStore;
    public Object metricsStore;
}
