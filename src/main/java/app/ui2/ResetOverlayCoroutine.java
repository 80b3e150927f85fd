/*
 * Coroutine body that sets MainActivity's currentTabIndex back to 0 and hides progressLayout. Each
 * start goes through a, which binds a new instance to the same activity. h calls a and then j with
 * Unit. j finishes in one pass, never suspends and returns Unit.
 */
package app.ui2;

import android.view.View;

import statussaver.statusdownloader.videodownloader.activities.MainActivity;

public final class ResetOverlayCoroutine extends id.g_2 implements od.p_2
{
  /**
   * Activity that j resets; every instance created by a uses this same reference.
   */
  public final MainActivity activity;

  public ResetOverlayCoroutine(MainActivity paramMainActivity, kotlin.coroutines.Continuation paramContinuation)
  {
    super(2, paramContinuation);
    this.activity = paramMainActivity;
  }

  @Override
  public final kotlin.coroutines.Continuation a(Object paramObject, kotlin.coroutines.Continuation paramContinuation)
  {
    return new ResetOverlayCoroutine(this.activity, paramContinuation);
  }

  @Override
  public final Object h(Object paramObject1, Object paramObject2)
  {
    ResetOverlayCoroutine coroutine = (ResetOverlayCoroutine)a((kotlinx.coroutines.CoroutineScope)paramObject1, (kotlin.coroutines.Continuation)paramObject2);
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
    // When no progressLayout is set, only the tab index changes.
    if (progressLayout != null)
      progressLayout.setVisibility(8);
    return kotlin.Unit.INSTANCE;
  }
}
