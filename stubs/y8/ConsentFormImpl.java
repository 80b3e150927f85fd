// Stand-in for the User Messaging Platform's internal consent form (not served): what showing a
// form touches. No form loads here, since consent is not required.
package y8;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import qa.ConsentForm;

public final class ConsentFormImpl implements ConsentForm {
    public final Application application;
    public final ConsentFormView webView;
    public final AtomicBoolean showCalled = new AtomicBoolean(false);
    public final AtomicReference<ConsentLifecycleCallbacks> lifecycleRef = new AtomicReference<>();
    public final AtomicReference<Object> dismissCallback = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public boolean isLoading;
    public Dialog dialog;

    public ConsentFormImpl(Application application) {
        this.application = application;
        this.webView = new ConsentFormView(application);
    }

    /** The activity the form is shown over. */
    public static final class ActivityHolder {
        public Activity activity;
    }
}
