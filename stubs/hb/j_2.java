// Stand-in for Firebase Crashlytics' crash controller (not served): the report folders, the data
// collection switch, the executor and the "unsent reports handled" signal that the app's merged
// code reaches; a plain holder with nothing collected.
package hb;

import ads.client.h2_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import mb.b_2;

public final class j_2 {
    /** Picks the report files out of the open reports folder. */
    public static final f_2 p = new f_2();

    /** f.O: the folder of open reports. */
    public final Slot f = new Slot();
    /** k.b.b: the report store. */
    public final Reports k = new Reports();
    /** Done once the unsent reports are sent or deleted. */
    public final TaskCompletionSource<Void> o = new TaskCompletionSource<>();
    /** The data collection switch. */
    public final h2_2 b = h2_2.e();
    /** d.M: the executor reports are sent on. */
    public final Slot d = new Slot();

    /** Writes a report for the session; with nothing collected there is nothing to write. */
    public static void a(j_2 controller, String sessionId) {
    }

    public static final class Slot {
        public Object O;
        public Object M;
    }

    public static final class Reports {
        public final Store b = new Store();
    }

    public static final class Store {
        public b_2 b;
    }
}
