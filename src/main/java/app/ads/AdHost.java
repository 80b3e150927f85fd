package app.ads;

/** Marks an activity that shows the app's interstitial ads (the media viewer and the settings screen). */
public interface AdHost {
}
