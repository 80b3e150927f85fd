/*
 * A view that only logs when it draws or lays out and draws nothing itself; setCutoutRect keeps no
 * state and only asks for a redraw.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import r9.a_2;

import ue.d_2;

public final class MyCustomView extends View {

    /**
     * The (Context, AttributeSet) constructor lets the view be inflated from XML.
     */
    public MyCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        a_2.k(canvas, "canvas");
        d_2.a.c("afasdfasdfd   0   " + canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        d_2.a.c("afasdfasdfd   1");
    }

    public final void setCutoutRect(Rect rect) {
        a_2.k(rect, "rect");
        invalidate();
    }
}
