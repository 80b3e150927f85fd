/*
 * Holds one collapsible banner's state: a kind fixed at construction, a constant log tag, and an
 * AdView that stays null until a caller assigns it.
 */
package banner;

import com.google.android.gms.ads.AdView;

/**
 * One collapsible banner: its ad view once made and the tag its log lines carry. {@code kind}
 * names the caller's use (29: the direct chat screen).
 */
public final class CollapsibleBannerAd {
   public final int kind;
   public final String tag = "CollapsibleBannerAd";
   public AdView adView;

   public CollapsibleBannerAd(int kind) {
      this.kind = kind;
   }
}
