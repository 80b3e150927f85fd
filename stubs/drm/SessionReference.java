// Stand-in for Media3's DefaultDrmSessionManager.PreacquiredSessionReference (private).
package drm;

public final class SessionReference {
    public SessionManager manager;
    public boolean released;
    public Object session;
    public Object events;
}
