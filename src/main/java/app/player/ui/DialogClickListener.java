/*
 * Click handler for three dialogs, where the constructor used fixes the mode and what the untyped
 * first and second fields hold. Mode 0 reads the speed slider, updates the speed label and the
 * player, and then dismisses. Mode 1 dismisses and then hands the flag's value to the callback.
 * Mode 2 sets its flag, cancels the dialog only while the helper's Activity is alive, and reports
 * any throw to CrashReporter.
 */
package app.player.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import app.ui2.NotificationPermissionAction;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;
import core.ResultKt;
import kotlin.Unit;
import crash.CrashReporter;
import androidx.media3.exoplayer.ExoPlayer;
import helpers.PlaybackSpeedText;
import androidx.media3.common.PlaybackParameters;
import internal.DismissFlag;
import results.AppUtils;
import statussaver.statusdownloader.videodownloader.utils.Helper;

// Mode 0 applies the speed slider, mode 1 reports the allowed flag, mode 2 closes the rating dialog.
public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds the Slider in mode 0, the callback in mode 1 and the DismissFlag in mode 2; the casts
     * in onClick depend on this pairing.
     */
    public final Object first;
    public final Dialog $dialog;
    /**
     * Holds the PlayerControls in mode 0, the DismissFlag in mode 1 and the Helper in mode 2.
     */
    public final Object second;

    public DialogClickListener(Slider slider, Dialog dialog, PlayerControls controls) {
        this.mode = 0;
        this.first = slider;
        this.$dialog = dialog;
        this.second = controls;
    }

    public DialogClickListener(Dialog dialog, NotificationPermissionAction action, DismissFlag flag) {
        this.mode = 1;
        this.$dialog = dialog;
        this.first = action;
        this.second = flag;
    }

    public DialogClickListener(DismissFlag flag, Helper helper, Dialog dialog) {
        this.mode = 2;
        this.first = flag;
        this.second = helper;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Slider speedSlider = (Slider) this.first;
                Dialog speedDialog = this.$dialog;
                PlayerControls fragment0 = (PlayerControls) this.second;
                Intrinsics.checkNotNullParameter(speedDialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment0, "$this_runCatching");
                // With no slider, neither the label nor the player changes, but the dialog is
                // still dismissed.
                if (speedSlider != null) {
                    float v = speedSlider.getValue();
                    TextView textViewSpeed = (TextView) fragment0.speedBtn.getValue();
                    if (textViewSpeed != null) {
                        textViewSpeed.setText(PlaybackSpeedText.format(v));
                    }
                    ExoPlayer player = fragment0.player;
                    // The current pitch is copied into the new parameters, so only the speed
                    // changes: slider value 1.5 with pitch 1.0 plays at 1.5x with unchanged pitch.
                    if (player != null) {
                        ((ExoPlayer) player).setPlaybackParameters(new PlaybackParameters(v, ((ExoPlayer) player).getPlaybackParameters().pitch));
                    }
                }
                speedDialog.dismiss();
                break;

            case 1:
                Dialog dialog1 = this.$dialog;
                kotlin.jvm.functions.Function1 action1 = (kotlin.jvm.functions.Function1) this.first;
                DismissFlag flag1 = (DismissFlag) this.second;
                Intrinsics.checkNotNullParameter(dialog1, "$dialog");
                Intrinsics.checkNotNullParameter(flag1, "$isAllowed");
                // The dialog closes before the callback runs, and the callback receives the flag's
                // value as it stands at click time.
                dialog1.dismiss();
                if (action1 != null) {
                    action1.invoke(flag1.value);
                }
                break;

            default:
                DismissFlag flag2 = (DismissFlag) this.first;
                Helper helper = (Helper) this.second;
                Intrinsics.checkNotNullParameter(flag2, "$isButtonClicked");
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Dialog dialog2 = this.$dialog;
                Context ctx = helper.context;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // The flag is set before the cancel attempt, so it reads true even when cancelling
                // throws.
                flag2.value = true;
                Throwable exOrNull;
                Object result;
                try {
                    // The dialog is cancelled only when the context is an Activity that is neither
                    // finishing nor destroyed and the dialog is showing; otherwise nothing happens
                    // and the result is still Unit.
                    if (ctx instanceof Activity && !((Activity) ctx).isFinishing()
                            && !((Activity) ctx).isDestroyed() && dialog2.isShowing()) {
                        dialog2.cancel();
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = AppUtils.createFailure(th);
                }
                // On failure the exception is recorded and cancel is called again without the
                // Activity checks; a throw from that second call leaves onClick.
                exOrNull = ResultKt.exceptionOrNull(result);
                if (exOrNull != null) {
                    CrashReporter.getInstance().recordException(exOrNull);
                    dialog2.cancel();
                }
                break;
        }
    }
}
