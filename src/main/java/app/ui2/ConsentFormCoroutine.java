/*
 * Coroutine step that takes a ConsentInfo, looks up the loaded consent form in the activity's
 * AppConfig and shows it over the splash screen. With no form it only clears pendingFlag; with a
 * form it sets pendingFlag and timerDone, cancels the splash timer, and shows the form in a
 * full-screen translucent Dialog. If the form was already shown, or the dialog has no window, the
 * error is reported and ConsentDismissHandler is called at once so the timer restarts. When the
 * dialog does show, the handler is stored in dismissCallback instead. The show path must run on
 * the main thread.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import java.util.Objects;

import app.coroutines.LambdaCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import od.SuspendFunction2;
import qa.ConsentForm;
import s8.AppUtils;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import config.AppConfig;
import u5.ConsentFormState;
import u5.ConsentInfo;
import logging.LogProvider;
import logging.Logger;
import androidx.core.view.WindowCompat;
import y8.ConsentFormError;
import y8.ConsentFormHandler;
import y8.ConsentFormImpl;
import y8.ConsentFormRunnable;
import y8.ConsentFormUtils;
import y8.ConsentFormView;
import y8.ConsentLifecycleCallbacks;

public final class ConsentFormCoroutine extends LambdaCoroutine implements SuspendFunction2 {
	public Object consentInfoArg;
	public final SplashActivity activity;

	public ConsentFormCoroutine(SplashActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		ConsentFormCoroutine consentFormCoroutine = new ConsentFormCoroutine(this.activity, continuation);
		// Stores the ConsentInfo for invokeSuspend, which reads it from consentInfoArg rather than
		// from its own argument.
		consentFormCoroutine.consentInfoArg = obj;

		return consentFormCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// Builds a fresh instance bound to this argument and runs it at once; invokeSuspend has no
		// suspension points, so it finishes in this call and returns Unit.
		return ((ConsentFormCoroutine) create((ConsentInfo) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppUtils.throwOnFailure(obj);

		ConsentInfo consentInfo = (ConsentInfo) this.consentInfoArg;
		Logger logger = LogProvider.logger;
		logger.log("1consent-->>" + consentInfo + " >>" + consentInfo + " ");

		SplashActivity activity = this.activity;
		AppConfig appConfig = activity.consentConfig;

		ConsentForm form = null;

		if (appConfig != null) {
			// formState may hold a value that is not a ConsentFormState; any such value is treated
			// the same as having no form.
			Object value = appConfig.formState.getValue();
			if (!(value instanceof ConsentFormState)) {
				value = null;
			}

			ConsentFormState consentFormState = (ConsentFormState) value;

			if (consentFormState != null) {
				form = consentFormState.form;
			}
		}

		logger.setTag("cmp");
		logger.log("2consent-->> " + form + ": ");

		if (form == null) {
			// With pendingFlag false, SplashNavigationRunnable's navigation branch cannot run.
			activity.pendingFlag = false;
			logger.setTag("cmp");
			logger.log("3consent-->> : form null ");
		} else {
			activity.pendingFlag = true;
			logger.setTag("cmp");
			logger.log("4consent-->> : onShowing ");

			// timerDone true and the cancelled timer pause the splash flow while the form is up;
			// ConsentDismissHandler restarts the timer and clears timerDone.
			activity.timerDone = true;
			CountDownTimer timer = activity.splashTimer;
			if (timer != null) {
				timer.cancel();
			}

			ConsentDismissHandler consentDismissHandler = new ConsentDismissHandler(activity);
			ConsentFormImpl impl = (ConsentFormImpl) form;

			Handler handler = ConsentFormUtils.mainHandler;
			// Checked before showCalled is touched, so a call off the main thread throws without
			// using up the single allowed show.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("Method must be call on main thread.");
			} else if (!impl.showCalled.compareAndSet(false, true)) {
				new ConsentFormError(3, true != impl.isLoading ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.").report();
				consentDismissHandler.onConsentFormDismissed();
			} else {
				ConsentFormView consentFormView = impl.webView;

				ConsentFormHandler consentFormHandler = consentFormView.host;
				Objects.requireNonNull(consentFormHandler);

				final ConsentFormRunnable consentFormRunnable = new ConsentFormRunnable(consentFormHandler, 0);
				consentFormView.handler.post(consentFormRunnable);
				ConsentLifecycleCallbacks lifecycleCallbacks = new ConsentLifecycleCallbacks(impl, activity);
				// The same callbacks object is registered with the application and also kept in
				// lifecycleRef.
				impl.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
				impl.lifecycleRef.set(lifecycleCallbacks);

				impl.activityHolder.activity = activity;

				Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.setContentView(impl.webView);

				// Not cancelable, so the back key and outside touches do not dismiss the form.
				dialog.setCancelable(false);
				Window window = dialog.getWindow();
				// With no window, the error is reported and the timer restarts, but showCalled
				// stays set, so a later show attempt takes the show-once error path.
				if (window == null) {
					new ConsentFormError(3, "Activity with null windows is passed in.").report();
					consentDismissHandler.onConsentFormDismissed();
				} else {
					// -1 is MATCH_PARENT for both width and height, and ColorDrawable(0) is fully
					// transparent, so the form fills the screen over a clear background.
					window.setLayout(-1, -1);
					window.setBackgroundDrawable(new ColorDrawable(0));
					window.setFlags(0x1000000, 0x1000000);
					// Lets the dialog content draw behind the system bars.
					WindowCompat.setDecorFitsSystemWindows(window, false);

					// Stored before show() so the handler is in place before the form can be
					// dismissed.
					impl.dismissCallback.set(consentDismissHandler);
					dialog.show();

					impl.dialog = dialog;

					// Logged only after dialog.show(), so it fires only on the path where the form
					// is actually displayed.
					impl.webView.logEvent("UMP_messagePresented", "");
				}
			}
		}

		return Unit.INSTANCE;
	}
}
