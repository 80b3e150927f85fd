/*
 * Passes the copy's result object to the wrapped callback's b unchanged, so whatever value the
 * copier reports, the callback sees as is; the answer is always Unit.
 */
package app.callbacks;

/**
 * The progress listener a copy reports to: passes whether the copy happened on to the callback.
 * Mode 1 serves the copy of a document (API 30+), mode 2 the copy of a plain file.
 */
public final class CopyResultCallback extends pd.h_2 implements od.l_2 {
    public final int mode;
    public final od.l_2 callback;

    public CopyResultCallback(int mode, od.l_2 callback) {
        super(1);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public Object b(Object copied) {
        // With a null callback, the report is dropped.
        if (callback != null) {
            callback.b(copied);
        }
        return kotlin.Unit.INSTANCE;
    }
}
