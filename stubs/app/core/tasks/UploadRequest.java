// Stand-in for datatransport's private upload request: the transport whose events are to be
// sent.
package app.core.tasks;

public final class UploadRequest {
    public final Object transport;

    public UploadRequest(Object transport) {
        this.transport = transport;
    }
}
