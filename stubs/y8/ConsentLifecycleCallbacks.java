// Stand-in for the User Messaging Platform's internal watcher of the activity a consent form is
// shown over (not served): when that activity is destroyed, the form's dialog goes too.
package y8;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ConsentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ConsentFormImpl form;
    private final Activity activity;

    public ConsentLifecycleCallbacks(ConsentFormImpl form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        if (form.dialog != null) {
            form.dialog.dismiss();
            form.dialog = null;
        }
        form.application.unregisterActivityLifecycleCallbacks(this);
        form.lifecycleRef.compareAndSet(this, null);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
