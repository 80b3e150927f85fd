// Stand-in for a Media3 internal that holds a value (not reached by the app).
package mediautil;

public abstract class ValueHolder {
    public abstract Object value();
}
