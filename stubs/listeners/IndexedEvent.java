// Stand-in for a Media3 listener event lambda that carries one value, chosen by
// kind.
package listeners;

public final class IndexedEvent {
    public final int kind;
    public final Object value;

    public IndexedEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
