/*
 * Click listener for the tools screen: mode 0 logs an event and launches the promoted app by
 * package name, and any other mode starts GalleryActivity from the fragment.
 */
package app.ui.tools;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.wy0;

import y8.x_2;

import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;
import statussaver.statusdownloader.videodownloader.toolsFrag.ToolsFragment;

import ue.d_2;

public final class ToolsNavClickListener implements View.OnClickListener {
    // 0 launches the sticker app or its store page, otherwise opens the gallery
    public final int mode;
    public final ToolsFragment fragment;

    public ToolsNavClickListener(ToolsFragment fragment, int i) {
        mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            String str = fragment.getPromotedAppPackageName();
            // Any Throwable from logging, finding the launch intent or starting it is logged, and
            // the store details URL for the same package is then passed to
            // com.bumptech.glide.c_2.a.
            try {
                x_2.E(fragment.b0(), "whatsapp_sticker_ad_clicked");
                Intent launchIntent = fragment.d0().getApplicationContext().getPackageManager().getLaunchIntentForPackage(str);
                fragment.d0().startActivity(launchIntent);
                return;
            } catch (Throwable throwable) {
                d_2.a.c(wy0.l("errroor---->>>", throwable.getMessage(), "       "));
                com.bumptech.glide.c_2.a(fragment.d0(), "https://play.google.com/store/apps/details?id=" + str, false);
                return;
            }
        }
        // Reached only when mode is not 0, negative values included.
        fragment.h0(new Intent(fragment.b0(), GalleryActivity.class));
    }
}
