/*
 * Sets a view's margins from window insets, or passes stored load-error arguments to an analytics
 * listener, depending on which constructor built the object. Both uses share the same five loosely
 * typed fields. The Int constructor stores margin overrides and a consume flag, which c reads. The
 * load-error constructor stores the EventTime, LoadEventInfo, MediaLoadData and IOException, which
 * b casts back. c expects an object from the Int constructor and b one from the load-error
 * constructor; otherwise their casts throw ClassCastException.
 */
package app.tasks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat as h2_2
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import java.io.IOException
import java.io.Serializable

// Applies window insets as view margins, or forwards a load error to a listener.
class MarginInsetsListener : q1.l_2, r0.s_2 {
    val left: Any?
    val top: Any?
    val right: Any?
    val bottom: Serializable?
    val consumeInsets: Boolean

    /**
     * Stores the load-error arguments in the margin fields in call order, with the flag in
     * consumeInsets, so b can pass them back in the same order.
     */
    constructor(target: AnalyticsListener.EventTime, info: LoadEventInfo, data: MediaLoadData, error: IOException, flag: Boolean) {
        left = target
        top = info
        right = data
        bottom = error
        consumeInsets = flag
    }

    constructor(consumeInsets: Boolean, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        this.consumeInsets = consumeInsets
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    /**
     * A non-null override wins over the inset side; for example, left = 16 with the others null
     * gives a left margin of 16 and the other three margins from the insets. The view's layout
     * params must be MarginLayoutParams or the cast throws.
     */
    override fun c(view: View, insets: h2_2): h2_2 {
        val leftValue = left as Int?
        val topValue = top as Int?
        val rightValue = right as Int?
        val bottomValue = bottom as Int?
        val systemBars = insets.getInsets(7)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = leftValue ?: systemBars.left
        layoutParams.topMargin = topValue ?: systemBars.top
        layoutParams.rightMargin = rightValue ?: systemBars.right
        layoutParams.bottomMargin = bottomValue ?: systemBars.bottom
        // Assigning the params back makes the view pick up the new margins.
        view.layoutParams = layoutParams
        // With consumeInsets set, CONSUMED is handed on instead of the original insets.
        return if (consumeInsets) h2_2.CONSUMED else insets
    }

    /**
     * Rebuilds the onLoadError call from the fields, with the stored flag as its last argument.
     */
    override fun b(listener: Any?) {
        val target = left as AnalyticsListener.EventTime
        val data = right as MediaLoadData
        val error = bottom as IOException
        (listener as AnalyticsListener).onLoadError(target, top as LoadEventInfo, data, error, consumeInsets)
    }
}
