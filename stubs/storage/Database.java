// Stand-in for the SQLite database as Room's private auto-closing wrapper calls it (not
// reached by the app): run a statement, bind a value.
package storage;

public interface Database {
    void execute(String sql, Object[] bindArgs);

    void bind(Object value);
}
