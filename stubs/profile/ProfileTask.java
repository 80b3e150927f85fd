// Stand-in for ProfileInstallerInitializer's private delayed task: writes the app's
// baseline profile in the background (ProfileInstaller.writeProfile).
package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
