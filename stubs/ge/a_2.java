// Stand-in for Anko's AnkoAsyncContext (Anko is not served): what a doAsync task runs in, holding its
// receiver weakly.
package ge;

import java.lang.ref.WeakReference;

public final class a_2 {
    public final WeakReference weakRef;

    public a_2(WeakReference weakRef) {
        this.weakRef = weakRef;
    }
}
