/*
 * Works out which ad or content period a player is on and keeps a Timeline for each tracked ad id.
 * findCurrentAd turns the player's period, ad indices and position into a match against adOrder,
 * and uses previousAd only when adOrder is empty. updateAdTimelines rebuilds the timelines map
 * from adOrder plus currentAd, or else from the previous, pending and current ids. For each id it
 * prefers the new timeline over the stored one.
 */
package app.tasks;

import ads.AdsUtils;

import collect.ImmutableList;
import collect.ImmutableListIterator;
import collect.ImmutableMap;
import collect.RegularImmutableList;

import com.google.android.gms.internal.ads.ul1;

import engine.PlayerImpl;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import util.MediaUtil;

public final class AdTimelineTracker {
    public final Period player;
    /**
     * Ids in priority order; when empty, previousAd, pendingAd and currentAd take its place in
     * both lookups and timeline rebuilding.
     */
    public ImmutableList adOrder;
    /**
     * Maps each ad id to its Timeline and is replaced as a whole by updateAdTimelines;
     * putAdTimeline reads the old map as a fallback.
     */
    public ImmutableMap timelines;
    public MediaPeriodId previousAd;
    public MediaPeriodId pendingAd;
    public MediaPeriodId currentAd;

    public AdTimelineTracker(Period player) {
        this.player = player;

        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        adOrder = RegularImmutableList.EMPTY_LIST;

        timelines = ImmutableMap.EMPTY_MAP;

    }

    public static MediaPeriodId findCurrentAd(Player player, ImmutableList adOrder, MediaPeriodId previousAd, Period window) {
        PlayerImpl playerImpl = (PlayerImpl) player;
        Timeline timeline = playerImpl.getCurrentTimeline();

        int periodIndex = playerImpl.getCurrentPeriodIndex();

        Object periodUid;
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }

        // Index of the next ad group after the position inside the period, which is the player
        // position in microseconds minus the period's offset in its window; it stays -1 while an
        // ad plays or the timeline is empty.
        int nextAdGroupIndex;
        if (!playerImpl.isPlayingAd() && !timeline.isEmpty()) {
            nextAdGroupIndex = timeline.getPeriod(periodIndex, window).getAdGroupIndexAfterPositionUs(MediaUtil.msToUs(playerImpl.getCurrentPosition()) - window.getPositionInWindowUs());
        } else {
            nextAdGroupIndex = -1;
        }

        // The first matching id in adOrder wins; when adOrder is non-empty but nothing matches,
        // the result is null even if previousAd would match.
        for (int i = 0; i < adOrder.size(); i++) {
            MediaPeriodId ad = (MediaPeriodId) adOrder.get(i);
            if (isSameAd(ad, periodUid, playerImpl.isPlayingAd(), playerImpl.getCurrentAdGroupIndex(), playerImpl.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return ad;
            }
        }

        if (adOrder.isEmpty() && previousAd != null && isSameAd(previousAd, periodUid, playerImpl.isPlayingAd(), playerImpl.getCurrentAdGroupIndex(), playerImpl.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return previousAd;
        }

        return null;
    }

    /**
     * Matches when the period uids are equal and either an ad plays with the same group and index,
     * e.g. id (uid, 1, 0) while group 1 index 0 plays, or content plays, the id has ad group -1
     * and its nextAdGroupIndex equals the computed one; a null periodUid never matches.
     */
    public static boolean isSameAd(MediaPeriodId ad, Object periodUid, boolean playingAd, int currentAdGroupIndex, int currentAdIndex, int nextAdGroupIndex) {
        if (!ad.periodUid.equals(periodUid)) {
            return false;
        }
        int adGroupIndex = ad.adGroupIndex;
        return playingAd && adGroupIndex == currentAdGroupIndex && ad.adIndexInAdGroup == currentAdIndex
                || !playingAd && adGroupIndex == -1 && ad.nextAdGroupIndex == nextAdGroupIndex;
    }

    public final void putAdTimeline(ul1 builder, MediaPeriodId ad, Timeline timeline) {

        if (ad == null) {
            return;
        }

        // The fresh timeline is used while it still holds the ad's period; otherwise the stored
        // one is reused, and an id with neither is left out of the new map.
        if (timeline.getIndexOfPeriod(ad.periodUid) != -1) {
            builder.j(ad, timeline);
        } else {
            Timeline storedTimeline = (Timeline) this.timelines.get(ad);
            if (storedTimeline != null) {
                builder.j(ad, storedTimeline);
            }
        }
    }

    public final void updateAdTimelines(Timeline timeline) {


        ul1 body = ImmutableMap.builder();


        boolean noAdOrder = this.adOrder.isEmpty();

        // Without an order, the three tracked ids are added, each skipped when AdsUtils.equal
        // reports it equal to one already added.
        if (noAdOrder) {

            putAdTimeline(body, this.previousAd, timeline);
            if (!AdsUtils.equal(this.pendingAd, this.previousAd)) {
                putAdTimeline(body, this.pendingAd, timeline);
            }

            if (!AdsUtils.equal(this.currentAd, this.previousAd) && !AdsUtils.equal(this.currentAd, this.pendingAd)) {
                putAdTimeline(body, this.currentAd, timeline);
            }

        } else {

            for (int i = 0; i < this.adOrder.size(); i++) {
                putAdTimeline(body, (MediaPeriodId) this.adOrder.get(i), timeline);
            }

            // currentAd is added unless the order already holds it, so it keeps a timeline even
            // when outside adOrder.
            if (!this.adOrder.contains(this.currentAd)) {
                putAdTimeline(body, this.currentAd, timeline);
            }

        }

        // Assigned only after every putAdTimeline call, so the fallbacks above still read the
        // previous map.
        this.timelines = body.e();
    }

}
