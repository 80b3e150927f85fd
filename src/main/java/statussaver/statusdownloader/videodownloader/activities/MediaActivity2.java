/*
 * Plays one status item, chosen by the "position" intent extra, in a looping ExoPlayer shown by a
 * PlayerView, with the item's timestamp in the action bar text. initializePlayer builds a player
 * from mediaUrl, playbackPosition and playWhenReady. releasePlayer writes the player's position
 * and play flag back into those fields before freeing it, so each rebuild resumes where the last
 * player stopped. The player is released in onStop and onDestroy and rebuilt in onResume. The same
 * two values also go into the saved-instance bundle so they survive recreation.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import dd.g_2;

import app.dispatch.LazyInitializer;

import g0.f_2;

import app.ui2.BaseActivity;
import app.ui2.MediaActivityClickListener2;
import app.ui2.ControllerVisibilityListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ue.d_2;

import adsloader.DeferredTask;

import app.ads.AdHost;

import media.MediaItem2;
import media.MediaType;

import statussaver.statusdownloader.videodownloader.R;

public final class MediaActivity2 extends BaseActivity implements AdHost {
    public static final int DEFAULT_FLAG = 0;
    public int position;
    public final g_2 mediaList;
    /**
     * Restored from the bundle in onCreate and overwritten by releasePlayer, this flag carries
     * whether playback was running across player rebuilds.
     */
    public boolean playWhenReady = true;
    /**
     * This is false between onStop and onResume, and initializePlayer starts playback only when it
     * is true.
     */
    public boolean isVisible = true;
    public String mediaUrl = "";
    public final String extraPositionKey = "extra_position";
    public final String extraPlayWhenReadyKey = "extra_play_when_ready";

    @Nullable
    public PlayerView playerView;

    public MediaActivity2() {
        mediaList = new g_2(LazyInitializer.PENDING_SNAPSHOT);
    }

    @Nullable
    public ExoPlayer player;
    /**
     * Milliseconds. This is the start position given to setMediaItem, and it is refreshed from the
     * player on each release.
     */
    public long playbackPosition;

    public final AppCompatButton getSaveButton() {
        return (AppCompatButton) findViewById(R.id.btn_save);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_2);
        this.playerView = (PlayerView) findViewById(R.id.video_view);
        final TextView findViewById = (TextView) findViewById(R.id.media_actionbar_tv);
        ConstraintLayout media_actionBar = (ConstraintLayout) findViewById(R.id.media_actionBar);
        media_actionBar.bringToFront();
        findViewById(R.id.media_back_btn).setOnClickListener(new MediaActivityClickListener2(this, 0));
        Object contextLock = f_2.a;
        getWindow().setNavigationBarColor(h0.b_2.a(this, R.color.org_black));
        getWindow().setStatusBarColor(h0.b_2.a(this, R.color.org_black));
        if (r() != null) {
            androidx.appcompat.app.ActionBar supportActionBar = r();
            r9.a_2.h(supportActionBar);
            supportActionBar.hide();
        }
        d_2.a.c("name: %s", getMediaList().size());
        // This is -1 when the extra is missing. Unlike a pager index it is not clamped, so
        // getCurrentItem needs a valid index whenever the list is non-empty.
        position = getIntent().getIntExtra("position", -1);
        // finish() does not end onCreate, so for an empty list getCurrentItem below supplies a
        // placeholder item.
        if (getMediaList().isEmpty()) {
            finish();
        } else if (getMediaList().size() <= 0) {
            finish();
        }

        ((AppCompatButton) findViewById(R.id.btn_share)).setOnClickListener(new MediaActivityClickListener2(this, 1));
        ((AppCompatButton) findViewById(R.id.btn_repost)).setOnClickListener(new MediaActivityClickListener2(this, 2));
        ((AppCompatButton) findViewById(R.id.btn_details)).setOnClickListener(new MediaActivityClickListener2(this, 3));

        runOnUiThread(new DeferredTask(3, this));

        Locale locale = Locale.UK;
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a    dd/MM/yyyy", locale);

        Long valueOf = getCurrentItem().date;
        r9.a_2.h(valueOf);
        long timestamp = valueOf;

        TextView textView2 = findViewById;
        textView2.setText(simpleDateFormat.format(new Date(timestamp)));

        String url = getCurrentItem().uri;
        // A null uri becomes an empty string, so mediaUrl is never null when MediaItem.fromUri
        // reads it.
        if (url == null) url = "";

        mediaUrl = url;
        // On recreation the bundle values replace the defaults. On first creation playback starts
        // at 0 ms with playWhenReady true.
        playWhenReady = savedInstanceState != null ? savedInstanceState.getBoolean(extraPlayWhenReadyKey) : playWhenReady;
        playbackPosition = savedInstanceState != null ? savedInstanceState.getLong(extraPositionKey) : playbackPosition;

        // onResume runs after onCreate, releases this player and builds another from the position
        // this one reports.
        initializePlayer();

        ConstraintLayout mediaActionBar = (ConstraintLayout) findViewById(R.id.media_actionBar);
        ConstraintLayout mediaBtnLayout = (ConstraintLayout) findViewById(R.id.mediaBtnLayout);
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setControllerVisibilityListener(new ControllerVisibilityListener(mediaActionBar, mediaBtnLayout, 0));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2.a.c("visible onDestroyView");
        // This frees the player if onStop has not already done so; with a null player,
        // releasePlayer only clears the field.
        releasePlayer();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A live player (before onStop on older Android) holds the current values.
        outState.putBoolean(extraPlayWhenReadyKey, player != null ? player.getPlayWhenReady() : playWhenReady);
        outState.putLong(extraPositionKey, player != null ? player.getCurrentPosition() : playbackPosition);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        r9.a_2.k(item, "item");
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isVisible is set before the rebuild so that playWhenReady && isVisible in
        // initializePlayer can start playback.
        isVisible = true;
        d_2.a.c("visible onResume");
        // Releasing first makes initializePlayer build a fresh player, since it returns early
        // while one exists.
        releasePlayer();
        initializePlayer();
        if (playWhenReady) {
            ExoPlayer player = this.player;
            if (player != null) {
                player.setPlayWhenReady(true);
            }
            ExoPlayer player2 = this.player;
            if (player2 != null) {
                player2.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onStop() {
        // isVisible is cleared before release, so any player built before the next onResume stays
        // paused.
        isVisible = false;
        d_2.a.c("visible onPause");
        releasePlayer();
        super.onStop();
    }

    public final MediaItem2 getCurrentItem() {
        MediaItem2 mediaItem;
        if (!getMediaList().isEmpty()) {
            // The item comes from the intent index rather than a pager, since only one item is
            // shown.
            mediaItem = getMediaList().get(position);
        } else {
            mediaItem = new MediaItem2(123L, "dummy", "dummy", MediaType.IMAGE);
            finish();
        }
        r9.a_2.h(mediaItem);
        return mediaItem;
    }

    public final ArrayList<MediaItem2> getMediaList() {
        return (ArrayList) this.mediaList.getValue();
    }

    public final void initializePlayer() {
        // At most one player exists at a time, so callers release first to get a new one.
        if (player != null) {
            return;
        }
        // builds the player; a builder may only be built once
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        ExoPlayer exoPlayer = builder.build();
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setPlayer(exoPlayer);
        }
        TrackSelectionParameters trackParameters = exoPlayer.getTrackSelectionParameters();
        TrackSelectionParameters.Builder parametersBuilder = trackParameters.buildUpon();
        // Video track selection is limited to standard-definition sizes.
        parametersBuilder.setMaxVideoSizeSd();
        exoPlayer.setTrackSelectionParameters(parametersBuilder.build());
        MediaItem fromUri = MediaItem.fromUri(mediaUrl);
        // The single item loops.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        // Playback starts at the stored position, for example 12000 ms after a release at 12 s.
        exoPlayer.setMediaItem(fromUri, playbackPosition);
        // The player is prepared but paused when either flag is false, for example playWhenReady
        // true and isVisible false after onStop.
        exoPlayer.setPlayWhenReady(playWhenReady && isVisible);
        exoPlayer.prepare();
        player = exoPlayer;
    }

    public final void releasePlayer() {
        Log.e("TAG", "releasePlayer: -->> " + player);
        ExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            // The values are read before the player is freed, so the next initializePlayer can
            // resume from them.
            playbackPosition = exoPlayer.getCurrentPosition();
            exoPlayer.getCurrentMediaItemIndex();
            playWhenReady = exoPlayer.getPlayWhenReady();
            exoPlayer.setPlayWhenReady(false);
            // stops playback and clears the current cues
            exoPlayer.stop();
            exoPlayer.release();
        }
        // The field is cleared in every case, so the next initializePlayer call builds a new
        // player.
        player = null;
    }
}
