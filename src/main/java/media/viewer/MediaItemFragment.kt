/*
 * Shows one media entry inside a pager hosted by MediaActivity. The entry arrives as JSON in the
 * "argument" fragment argument and is parsed with Gson. Its type decides whether the layout shows
 * a Glide-loaded image, a preview picture, or a PlayerView. For VIDEO and AUDIO items, onResume
 * builds an ExoPlayer and starts it after a short delay, but only if the pager's current page
 * equals the item's position. onPause, onStop and onDestroyView all release the player and keep
 * its last position, which survives recreation through the saved-state bundle.
 */
package media.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.MediaItem2
import media.MediaType
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.MediaActivity
import statussaver.statusdownloader.videodownloader.mediaFragment.MediaItemTypeToken
import timber.log.Timber
import kotlin.math.abs

class MediaItemFragment : Fragment() {


    /**
     * Last known playback time in milliseconds. releasePlayer fills it and setMediaItem uses it as
     * the start position, so a page paused at 12000 ms resumes at 12000 ms.
     */
    private var playbackPosition = 0L
    private var playWhenReady = true
    /**
     * Set from the arguments in onCreateView. When it ends up null or without a type, the view is
     * returned with no visibility changes.
     */
    private var mediaItem: MediaItem2? = null
    /**
     * Source handed to ExoPlayer. It is only assigned for items that are neither images nor
     * preview-only.
     */
    private var mediaUrl: String = ""
    /**
     * Non-null only between onResume and the next releasePlayer. onResume treats null as the
     * signal to build a new player.
     */
    private var player: ExoPlayer? = null

    private var imageView: ImageView? = null
    private var playerView: PlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.item_media,
            container,
            false
        )

        Timber.d("     On view Create  ")
        // The JSON is decoded again each time the view is created, using the type supplied by
        // MediaItemTypeToken.
        requireArguments().getString("argument", "").also { argument ->
            Timber.d("Json recieved: %s", argument)
            mediaItem =
                Gson().fromJson(
                    argument,
                    MediaItemTypeToken().type
                )
        }

        imageView = view.findViewById<View>(R.id.media_image_view) as ImageView
        playerView = view.findViewById(R.id.video_view)
        Timber.d("Data->Item->%s", mediaItem?.uri)

        // An item without a type gets the raw inflated layout, so every child keeps its XML
        // visibility.
        if (mediaItem?.type == null)
            return view
        when (mediaItem?.type) {
            MediaType.IMAGE -> {
                // just show image
                val videoLayout = view.findViewById<ViewGroup>(R.id.videoLayout)
                playerView?.visibility = View.GONE
                videoLayout?.visibility = View.GONE
                imageView?.visibility = View.VISIBLE
                // Glide is tied to the activity's lifecycle here, not the fragment's.
                Glide.with(requireActivity())
                    .load(mediaItem?.uri)
                    .into(imageView!!)
                val actionBarLayout =
                    requireActivity().findViewById<View>(R.id.media_actionBar)
                val fab = requireActivity().findViewById<View>(R.id.mediaBtnLayout)
                // Tapping the image toggles the surrounding controls
                imageView?.setOnClickListener {
                    // Both controls follow the action bar's current state, so they flip together.
                    // If the action bar is not found, the computed value is VISIBLE.
                    val visibility =
                        if (actionBarLayout?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    actionBarLayout?.visibility = visibility
                    fab?.visibility = visibility
                }
            }
            else -> {

                // The tap listener goes on the preview container, which this method only makes
                // visible for preview-only items.
                val videoLayout = view.findViewById<ViewGroup?>(R.id.videoLayout)?.apply {
                    setOnClickListener {
                        // The tapShowsNext flag on the activity chooses which direction a tap
                        // moves.
                        if ((requireActivity() as MediaActivity).tapShowsNext)
                            showNextPage()
                        else
                            showPreviousPage()
                    }
                }

                if (mediaItem?.previewOnly == true) {
                    imageView?.visibility = View.GONE
                    playerView?.visibility = View.GONE
                    videoLayout?.visibility = View.VISIBLE
                    mediaItem?.uri?.let {
                        // When Glide cannot load the uri, audio entries fall back to an audio
                        // placeholder and every other type uses the generic one.
                        val errorRes = when (mediaItem?.type) {
                            MediaType.AUDIO -> R.drawable.ic_audio_placeholder
                            else -> R.drawable.ic_placeholder
                        }
                        activity?.run {
                            Glide.with(this).load(mediaItem!!.uri).error(errorRes).fitCenter()
                                .into(
                                    view.findViewById<ImageView>(R.id.videoImg)!!
                                )
                        }
                    }
                } else {
                    playerView?.visibility = View.VISIBLE
                    videoLayout?.visibility = View.GONE
                    imageView?.visibility = View.GONE
                    // Playback reads path, while previews and images load from uri; an item with
                    // no path (a status from the folder access) plays its uri.
                    mediaUrl = (mediaItem?.path ?: mediaItem?.uri).orEmpty()

                    // Restore playback state
                    savedInstanceState?.run {
                        // savedInstanceState is non-null only on recreation. These keys match the
                        // ones written in onSaveInstanceState.
                        playWhenReady = getBoolean("extra_play_when_ready")
                        playbackPosition = getLong("extra_position")
                    }

                    // Hide UI elements with player
                    val actionBarLayout =
                        activity?.findViewById<ConstraintLayout>(R.id.media_actionBar)
                    val fab = activity?.findViewById<ConstraintLayout>(R.id.mediaBtnLayout)
                    // The controller's visibility is copied onto the activity's action bar and
                    // button layout, so they appear and hide together with the playback controls.
                    playerView?.setControllerVisibilityListener(
                        PlayerView.ControllerVisibilityListener { visibility ->
                            actionBarLayout?.visibility = visibility
                            fab?.visibility = visibility
                        }
                    )

                }
            }
        }

        return view
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView; releasePlayer has stored the position by now.
        outState.putBoolean("extra_play_when_ready", playWhenReady)
        outState.putLong("extra_position", playbackPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("visible onDestroyView")
        releasePlayer()
    }


    override fun onPause() {
        // Cleared first, so a delayed start still pending from onResume sees the fragment as no
        // longer resumed.
        resumed = false

        Timber.d("visible onPause  -->> " + (activity as? MediaActivity)?.viewPager?.currentItem + "   -->> " + mediaItem?.position)
        // releasePlayer is also called from onStop and onDestroyView. After the first call, the
        // later calls only reset an already-null field.
        releasePlayer()
        super.onPause()
    }


    override fun onStop() {
        super.onStop()
        Timber.d("visible onStop")
        releasePlayer()
    }

    private var resumed = false

    override fun onResume() {
        super.onResume()
        resumed = true
        Timber.d("visible Oncreateview  -->1>" + isVisible + " -->  " + isResumed)
        Timber.d("visible onResume   -->> " + (activity as? MediaActivity)?.viewPager?.currentItem + "   -->> " + mediaItem?.position)

        // The player == null check stops a second player being built when the fragment resumes
        // without a release in between. Images never get a player.
        if ((mediaItem?.type == MediaType.VIDEO || mediaItem?.type == MediaType.AUDIO) && player == null && activity != null) {


            val player = ExoPlayer.Builder(requireActivity()).build().also { newPlayer ->
                playerView?.player = newPlayer
                // Caps the selectable video tracks at standard definition.
                newPlayer.trackSelectionParameters =
                    newPlayer.trackSelectionParameters.buildUpon().setMaxVideoSizeSd().build()


            }

            val mediaItem = MediaItem.fromUri(mediaUrl)
            player.apply {
                // Each item loops on its own instead of advancing.
                setRepeatMode(Player.REPEAT_MODE_ONE)
                setMediaItem(mediaItem, playbackPosition)
                addAnalyticsListener(EventLogger())
                prepare()
            }


            this@MediaItemFragment.lifecycleScope.launch {
                // The 200 ms wait comes before the page check. A page resumed while it is not the
                // pager's current item stays prepared but paused.
                delay(200L)
                val thisPage = this@MediaItemFragment.mediaItem?.position ?: 0
                val currentPage = (activity as? MediaActivity)?.viewPager?.currentItem ?: 0
                var currentResumed = resumed
                Timber.d("visible Oncreateview  -->>" + isVisible +" " +currentPage + "   -->> " + thisPage + "  -->>" + (resumed) + "  " + isResumed)
                // Start playback only when this page is the one shown and the fragment is still resumed
                if (abs(currentPage - thisPage) == 0 && currentResumed)
                    player.playWhenReady = true
            }

            // Assigned after the launch. The coroutine works on the local player captured above,
            // not on this field.
            this@MediaItemFragment.player = player
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("visible OnViewCreated -->>" + isVisible +" " +(activity as? MediaActivity)?.viewPager?.currentItem + "   -->> " + mediaItem?.position)


    }
    private fun showNextPage() {
        (activity as MediaActivity?)?.next()
    }

    private fun showPreviousPage() {
        (activity as MediaActivity?)?.previous()
    }

    /**
     * Records the current position before release so the next onResume can restart from it. It
     * then nulls the field so onResume builds a fresh player.
     */
    fun releasePlayer() {
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            exoPlayer.currentMediaItemIndex
            exoPlayer.playWhenReady = false
            exoPlayer.release()
        }
        player = null
    }


    companion object {
        const val VIEWER_MODE = 0
    }



}
