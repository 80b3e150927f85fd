package app.ui2;

import android.view.View;

import statussaver.statusdownloader.videodownloader.activities.MainActivity;

/**
 * Same steps as ClearOverlayCoroutine: tab index reset to 0 and the progress overlay hidden, with
 * no suspension point.
 */
public final class ResetOverlayCoroutine extends id.g_2 implements od.p_2
{
  public final MainActivity activity;

  public ResetOverlayCoroutine(MainActivity paramMainActivity, gd.e_2 paramContinuation)
  {
    super(2, paramContinuation);
    this.activity = paramMainActivity;
  }

  @Override
  public final gd.e_2 a(Object paramObject, gd.e_2 paramContinuation)
  {
    return new ResetOverlayCoroutine(this.activity, paramContinuation);
  }

  @Override
  public final Object h(Object paramObject1, Object paramObject2)
  {
    // Builds a fresh instance for the given continuation and runs it immediately with Unit.
    ResetOverlayCoroutine coroutine = (ResetOverlayCoroutine)a((xd.s_2)paramObject1, (gd.e_2)paramObject2);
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
    if (progressLayout != null)
      progressLayout.setVisibility(8);
    return dd.j_2.a;
  }
}
