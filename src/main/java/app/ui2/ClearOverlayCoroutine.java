/*
 * Coroutine body that returns MainActivity to its first tab and hides its progress overlay. a
 * builds a fresh instance bound to the same activity for each start, h builds one and runs j on it
 * with Unit, and j does all the work in one pass without suspending, then returns Unit.
 */
package app.ui2;

import android.view.View;

import statussaver.statusdownloader.videodownloader.activities.MainActivity;

public final class ClearOverlayCoroutine extends id.g_2 implements od.p_2
{
  /**
   * Activity whose currentTabIndex and progressLayout j changes; every copy made by a shares it.
   */
  public final MainActivity activity;

  public ClearOverlayCoroutine(MainActivity paramMainActivity, kotlin.coroutines.Continuation paramContinuation)
  {
    super(2, paramContinuation);
    this.activity = paramMainActivity;
  }

  @Override
  public final kotlin.coroutines.Continuation a(Object paramObject, kotlin.coroutines.Continuation paramContinuation)
  {
    return new ClearOverlayCoroutine(this.activity, paramContinuation);
  }

  @Override
  public final Object h(Object paramObject1, Object paramObject2)
  {
    ClearOverlayCoroutine coroutine = (ClearOverlayCoroutine)a((kotlinx.coroutines.CoroutineScope)paramObject1, (kotlin.coroutines.Continuation)paramObject2);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    coroutine.j(unit);
    return unit;
  }

  @Override
  public final Object j(Object paramObject)
  {
    kotlin.coroutines.intrinsics.CoroutineSingletons localCoroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    s8.f_2.B(paramObject);
    MainActivity mainActivity = this.activity;
    mainActivity.currentTabIndex = 0;
    View progressLayout = mainActivity.progressLayout;
    // progressLayout may be null, and then only the tab index is reset.
    if (progressLayout != null)
      progressLayout.setVisibility(8);
    return kotlin.Unit.INSTANCE;
  }
}
