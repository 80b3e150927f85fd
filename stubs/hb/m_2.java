// Stand-in for a Firebase Crashlytics report sender (not served): there is no backend, so sending
// completes at once with nothing sent.
package hb;

import com.google.android.gms.internal.ads.as;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class m_2 {
    public static Task<Void> a(m_2 sender, as reports) {
        return Tasks.forResult(null);
    }
}
