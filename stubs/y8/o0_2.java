// Stand-in for the consent SDK's internal listener of a form that failed to load (not served).
package y8;

import com.google.android.gms.internal.ads.l50;

public interface o0_2 {
    void a(l50 error);
}
