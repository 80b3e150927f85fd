package app.ui2;

import android.view.View;

import statussaver.statusdownloader.videodownloader.activities.MainActivity;

/**
 * Coroutine body that sets MainActivity back to tab index 0 and hides the progress overlay. It
 * never suspends.
 */
public final class ClearOverlayCoroutine extends id.g_2 implements od.p_2
{
  public final MainActivity activity;

  public ClearOverlayCoroutine(MainActivity paramMainActivity, gd.e_2 paramContinuation)
  {
    super(2, paramContinuation);
    this.activity = paramMainActivity;
  }

  @Override
  public final gd.e_2 a(Object paramObject, gd.e_2 paramContinuation)
  {
    return new ClearOverlayCoroutine(this.activity, paramContinuation);
  }

  @Override
  public final Object h(Object paramObject1, Object paramObject2)
  {
    // Builds a fresh instance for the given continuation and runs it immediately with Unit.
    ClearOverlayCoroutine coroutine = (ClearOverlayCoroutine)a((xd.s_2)paramObject1, (gd.e_2)paramObject2);
    dd.j_2 unit = dd.j_2.a;
    coroutine.j(unit);
    return unit;
  }

  @Override
  public final Object j(Object paramObject)
  {
    hd.a_2 localCoroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
    s8.f_2.B(paramObject);
    MainActivity mainActivity = this.activity;
    mainActivity.currentTabIndex = 0;
    View progressLayout = mainActivity.progressLayout;
    // 8 is View.GONE, so the hidden overlay takes no layout space.
    if (progressLayout != null)
      progressLayout.setVisibility(8);
    return dd.j_2.a;
  }
}
