/*
 * Shows a bottom-sheet rating dialog with five star images and one rate button, and routes the
 * chosen rating once the button is pressed. Star taps and drags both end in onClick, which records
 * the rating, stores the tapped star in selectedStar, redraws all five stars and relabels the
 * button. Pressing the button with a rating set marks the dialog submitted, dismisses it and
 * writes -1 under a preference key. Ratings 1 to 4 then go to e-mail feedback, and 5 starts the
 * in-app review flow. onDismiss reports the submitted flag to the optional listener.
 */
package app.ratingdialog

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory


import statussaver.statusdownloader.videodownloader.R

import ue.d_2

/**
 * The listener may be null. When set, onDismiss calls it with the Boolean submitted flag, and its
 * return value is ignored.
 */
class RateUsDialog(private val listener: ((Any?) -> Any?)?) : BottomSheetDialogFragment(), View.OnClickListener, View.OnTouchListener {

    /**
     * Holds the star count from 1 to 5 once a star is tapped. It stays NO_RATING until then, and
     * the rate button checks for that value.
     */
    private var rating: Int? = NO_RATING
    private var rootView: View? = null
    /**
     * Becomes true only when the rate button is pressed with a rating set. It is the value passed
     * to the listener on dismiss.
     */
    private var submitted = false
    /**
     * The star view last chosen. onClick compares against it so that a repeat tap on the same star
     * skips the redraw and the button relabel.
     */
    private var selectedStar: ImageView? = null

    /**
     * A no-argument constructor lets the framework recreate the fragment. An instance made this
     * way has no listener, so nothing is notified on dismiss.
     */
    constructor() : this(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView =  inflater.inflate(R.layout.rate_us, container, true)


        // With cancelling off, the back key and outside touches do not close the sheet, so closing
        // depends on the rate button or the key listener set in onResume.
        isCancelable = false
        d_2.a.c("rateButtonID   :   :   " + getRateButton())

        // Each star gets both a click listener and, further down, a touch listener, so a tap or a
        // drag across the stars ends in onClick.
        rootView?.findViewById<AppCompatButton>(R.id.rateButtonID)?.setOnClickListener(this)
        rootView?.findViewById<ImageView>(R.id.rating_first_star)?.setOnClickListener(this)
        rootView?.findViewById<ImageView>(R.id.rating_second_star)?.setOnClickListener(this)
        rootView?.findViewById<ImageView>(R.id.rating_third_star)?.setOnClickListener(this)
        rootView?.findViewById<ImageView>(R.id.rating_fourth_star)?.setOnClickListener(this)
        rootView?.findViewById<ImageView>(R.id.rating_fifth_star)?.setOnClickListener(this)


        rootView?.findViewById<ImageView>(R.id.rateTopCircleID)?.bringToFront()
        rootView?.findViewById<ImageView>(R.id.rating_first_star)?.setOnTouchListener(this)
        rootView?.findViewById<ImageView>(R.id.rating_second_star)?.setOnTouchListener(this)
        rootView?.findViewById<ImageView>(R.id.rating_third_star)?.setOnTouchListener(this)
        rootView?.findViewById<ImageView>(R.id.rating_fourth_star)?.setOnTouchListener(this)
        rootView?.findViewById<ImageView>(R.id.rating_fifth_star)?.setOnTouchListener(this)

        return rootView

    }

    /**
     * rootView is cleared here, so after this point every getter returns null and each star and
     * button update becomes a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onResume() {
        super.onResume()

        // Take focus so that key events reach the key listener
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // This is set on each resume because the dialog is not cancelable. The listener receives
        // this fragment so it can act on the dialog.
        view?.setOnKeyListener(BackKeyDismissListener(this))


    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of the inflated view. BottomSheetBehavior.from throws
        // if that view's layout params carry no BottomSheetBehavior.
        val dialog = rootView?.parent as View
        val behavior = BottomSheetBehavior.from(dialog)

        // The sheet is forced open to full height each time the dialog starts, rather than opening
        // at a peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Like the star getters, this looks the view up again on every call and returns null once the
     * view is destroyed.
     */
    fun getRateButton(): AppCompatButton? {
        return rootView?.findViewById<AppCompatButton>(R.id.rateButtonID)
    }

    fun getFirstStar(): ImageView? {
        return rootView?.findViewById<ImageView>(R.id.rating_first_star)
    }

    fun getSecondStar(): ImageView? {
        return rootView?.findViewById<ImageView>(R.id.rating_second_star)
    }

    fun getThirdStar(): ImageView? {
        return rootView?.findViewById<ImageView>(R.id.rating_third_star)
    }

    fun getFourthStar(): ImageView? {
        return rootView?.findViewById<ImageView>(R.id.rating_fourth_star)
    }

    fun getFifthStar(): ImageView? {
        return rootView?.findViewById<ImageView>(R.id.rating_fifth_star)
    }

    /**
     * The drawable loads only while the fragment is attached to an activity. Otherwise a null
     * drawable is set, which clears the image.
     */
    fun setStarImage(imageView: ImageView?,id: Int){
        imageView?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it,id) })
    }

    /**
     * Stars up to the chosen one are drawn filled, the chosen one selected and the rest normal.
     * For example, tapping the third star sets rating to 3 and draws filled, filled, selected,
     * normal, normal.
     */
    override fun onClick(v: View?) {

        when(v?.id) {
            R.id.rating_first_star -> {

                if (selectedStar != getFirstStar()) {

                    selectedStar = getFirstStar()
                    getRateButton()?.text = getString(R.string.RATE)

                    rating = 1
                    setStarImage(getFirstStar(),R.drawable.ic_rate_selected_star)
                    setStarImage(getSecondStar(),R.drawable.ic_rate_star_normal)
                    setStarImage(getThirdStar(),R.drawable.ic_rate_star_normal)
                    setStarImage(getFourthStar(),R.drawable.ic_rate_star_normal)
                    setStarImage(getFifthStar(),R.drawable.ic_rate_star_normal)
                }

                // The button becomes fully opaque on every star tap, including a repeat tap that
                // skipped the redraw above.
                val rateButton = rootView?.findViewById<AppCompatButton>(R.id.rateButtonID)
                rateButton?.alpha =  1.0f
            }
            R.id.rating_second_star -> {
                val rateButton = rootView?.findViewById<AppCompatButton>(R.id.rateButtonID)
                rateButton?.alpha =  1.0f
                if (selectedStar != getSecondStar()) {

                    selectedStar = getSecondStar()
                    getRateButton()?.text = getString(R.string.RATE)

                    rating = 2
                    setStarImage(getFirstStar(),R.drawable.ic_rate_start_filled)
                    setStarImage(getSecondStar(),R.drawable.ic_rate_selected_star)
                    setStarImage(getThirdStar(),R.drawable.ic_rate_star_normal)
                    setStarImage(getFourthStar(),R.drawable.ic_rate_star_normal)
                    setStarImage(getFifthStar(),R.drawable.ic_rate_star_normal)
                }
            }
            R.id.rating_third_star -> {

                val rateButton = rootView?.findViewById<AppCompatButton>(R.id.rateButtonID)
                rateButton?.alpha =  1.0f
                if (selectedStar == getThirdStar()) {
                    return
                }
                selectedStar = getThirdStar()
                getRateButton()?.text = getString(R.string.RATE)

                rating = 3
                setStarImage(getFirstStar(),R.drawable.ic_rate_start_filled)
                setStarImage(getSecondStar(),R.drawable.ic_rate_start_filled)
                setStarImage(getThirdStar(),R.drawable.ic_rate_selected_star)
                setStarImage(getFourthStar(),R.drawable.ic_rate_star_normal)
                setStarImage(getFifthStar(),R.drawable.ic_rate_star_normal)
            }
            R.id.rating_fourth_star -> {

                val rateButton = rootView?.findViewById<AppCompatButton>(R.id.rateButtonID)
                rateButton?.alpha =  1.0f
                if (selectedStar == getFourthStar()) {
                    return
                }
                selectedStar = getFourthStar()
                getRateButton()?.text = getString(R.string.RATE)

                rating = 4
                setStarImage(getFirstStar(),R.drawable.ic_rate_start_filled)
                setStarImage(getSecondStar(),R.drawable.ic_rate_start_filled)
                setStarImage(getThirdStar(),R.drawable.ic_rate_start_filled)
                setStarImage(getFourthStar(),R.drawable.ic_rate_selected_star)
                setStarImage(getFifthStar(),R.drawable.ic_rate_star_normal)
            }

            R.id.rating_fifth_star -> {

                val rateButton = rootView?.findViewById<AppCompatButton>(R.id.rateButtonID)
                rateButton?.alpha =  1.0f
                if (selectedStar == getFifthStar()) {
                    return
                }
                selectedStar = getFifthStar()
                // Only the five-star choice gets this label, which matches the review-flow branch
                // taken when the button is pressed with rating 5.
                getRateButton()?.text = getString(R.string.RATE_US_ON_GOOGLE_PLAY)


                rating = 5
                setStarImage(getFirstStar(),R.drawable.ic_rate_start_filled)
                setStarImage(getSecondStar(),R.drawable.ic_rate_start_filled)
                setStarImage(getThirdStar(),R.drawable.ic_rate_start_filled)
                setStarImage(getFourthStar(),R.drawable.ic_rate_start_filled)
                setStarImage(getFifthStar(),R.drawable.ic_rate_selected_star)
            }

            // Pressing the button before any star is chosen only shows a toast, and the dialog
            // stays open.
            R.id.rateButtonID -> {

                if (rating != NO_RATING) {
                    this.submitted = true

                    // dismiss() is called before the routing below, so onDismiss reports submitted
                    // as true to the listener.
                    dismiss()
                    d_2.a.c("     rating   " + context)

                    val context = context
                    if(context != null) {
                        this.context?.let {
                            // Writing -1 under this key records the submission. The key text comes
                            // from a string resource.
                            val showRatingCountPrefKey = it.getString(R.string.rating_dialogue_show_count)
                            if (showRatingCountPrefKey != null) {
                                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                                preferences.edit().putInt(showRatingCountPrefKey, -1).apply()
                            }
                        }
                    }
                        // Low ratings go to e-mail feedback, high ones to the in-app review flow
                        if (rating in IntRange(1, 4)) {
                            try {

                                // The rating is appended to the subject. For a rating of 2, the
                                // subject is the email_subject string, a space and "2".
                                val subject = "${getString(R.string.email_subject)} ${rating}"
                                val body = ""
                                val activity = activity
                                if (activity != null) {
                                    val email = getString(R.string.feedback_email)
                                    // This call receives the host activity, the feedback address,
                                    // the subject and an empty body. It is skipped when the
                                    // fragment is detached.
                                    com.bumptech.glide.c_2.i(activity, email, subject, body)
                                }
                            } catch (ex: ActivityNotFoundException) {
                                d_2.a.c("error---->>>  " + ex.message)
                            }

                        } else {


                            try{
                                activity?.let { fragmentActivity ->
                                    val application = fragmentActivity.applicationContext?:fragmentActivity
                                    // The manager is built from the application context when one
                                    // exists, or else from the activity.
                                    val reviewManager = ReviewManagerFactory.create(application)
                                    val requestReviewFlow = reviewManager.requestReviewFlow()
                                    // requestReviewFlow completes asynchronously. The listener
                                    // gets the manager, the activity and this fragment to carry on
                                    // after completion.
                                    requestReviewFlow.addOnCompleteListener(
                                        ReviewRequestListener(
                                            0,
                                            reviewManager,
                                            fragmentActivity,
                                            this
                                        )
                                    )
                                }



                            }catch (e:ActivityNotFoundException) {
                                // ignored
                            }

                        }

                }
            else{

                // A null context here is passed straight to Toast.makeText.
                Toast.makeText(context, getString(R.string.rate_us), Toast.LENGTH_SHORT).show()

            }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        d_2.a.c("rating dialog----->>>> OnDismiss")
        // This runs on every dismissal, not only on submission, so the listener gets false when
        // the dialog closes without the rate button.
        listener?.invoke(submitted)
    }


    /**
     * These are reused by every hit test so that move events allocate no new objects.
     */
    private val drawingRect = Rect()
    private val screenLocation = IntArray(2)


    /**
     * The touch stays with the star that received the down event, so the raw screen coordinates
     * let a drag select whichever star is under the finger on each event. Repeated clicks on one
     * star are absorbed by the selectedStar guard in onClick.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val x = event!!.getRawX().toInt()
        val y = event.getRawY().toInt()
        isCancelable = false
        // On release, the touched star itself is clicked first, and then whichever star lies under
        // the finger.
        if(event.action == MotionEvent.ACTION_UP)
            v?.performClick()
        if (isTouchInsideView(getFirstStar(), x, y)) {
            getFirstStar()?.performClick()
        }else if(isTouchInsideView(getSecondStar(), x, y)){
            getSecondStar()?.performClick()
        }else if(isTouchInsideView(getThirdStar(), x, y)){
            getThirdStar()?.performClick()
        }else if(isTouchInsideView(getFourthStar(), x, y)){
            getFourthStar()?.performClick()
        }else if(isTouchInsideView(getFifthStar(), x, y)){
            getFifthStar()?.performClick()
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling also runs.
        return false
    }

    /**
     * The local drawing rect is shifted to screen coordinates before the test. For example, bounds
     * of 0,0,100,100 at screen position 40,200 become 40,200,140,300, so a touch at 90,250 is
     * inside.
     */
    fun isTouchInsideView(view: ImageView?, touchX: Int, touchY: Int): Boolean {
        view?.getDrawingRect(drawingRect)
        view?.getLocationOnScreen(screenLocation)

        // The rect will now hold the bounds of the view as they are on the screen
        drawingRect.offset(screenLocation[0], screenLocation[1])
        return drawingRect.contains(touchX, touchY)
    }

    companion object {

        /**
         * A star tap stores only 1 to 5, so 0 always means no star has been chosen yet.
         */
        const val NO_RATING = 0
    }
}
