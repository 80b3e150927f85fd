/*
 * This coroutine marks each MediaItem2 in the list as SAVED or NOT_SAVED, depending on whether a
 * file with the item's name exists under the fragment's storage path. After each item it posts a
 * StartPathRunnable with the list and fragment to the UI thread. Before each item it checks the
 * scope's Job and stops once that Job exists and is no longer active, so a cancelled run leaves
 * later items with their old state. create stores the scope that invokeSuspend later reads.
 */
package app.status.refresh;

import android.app.Activity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import media.MediaItem2;
import media.SaveState;
import kotlin.jvm.functions.Function2;
import s8.f_2;
import strings.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SavedStateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList items;
    public final WhatsAppFragment fragment;
    /**
     * This is set only in create. An instance run without create has a null scope, and
     * invokeSuspend would fail when it reads the context.
     */
    public Object scope;

    public SavedStateCheckCoroutine(ArrayList items, Continuation continuation, WhatsAppFragment fragment) {
        super(2, continuation);
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        SavedStateCheckCoroutine coroutine = new SavedStateCheckCoroutine(this.items, continuation, this.fragment);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public Object invoke(Object candidate, Object continuation) {
        return ((SavedStateCheckCoroutine) create((CoroutineScope) candidate, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.throwOnFailure(result);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList list = this.items;
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            Unit next = Unit.INSTANCE;
            if (!hasNext) {
                return next;
            }
            Object obj = iterator.next();
            int index2 = index + 1;
            // index goes negative only after 2147483647 increments. When that happens, the
            // ArithmeticException ends the loop.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }

            // Loop through each media item and check if it is saved; stop once the job is cancelled
            MediaItem2 item = (MediaItem2) obj;
            Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
            // A scope with no Job in its context is never treated as cancelled.
            if (job != null && !job.isActive()) {
                return next;
            }

            // Mark the item saved when its file exists in the target folder
            WhatsAppFragment fragment = this.fragment;
            // The storage path is read from the lazy on every item.
            String folderPath = (String) this.fragment.storagePathLazy.getValue();
            // The path is folderPath, File.separator and item.name joined through
            // StringUtils.concat. Only existence is tested, not file size or content.
            File file = new File(StringUtils.concat(folderPath, File.separator, item.name));
            item.saveState = file.exists() ? SaveState.SAVED : SaveState.NOT_SAVED;

            // Notify adapter of changes on the main thread
            Activity hostActivity = fragment.getActivity();
            if (hostActivity != null) {
                // One runnable is posted per item, so a list of 10 items queues 10 UI tasks.
                hostActivity.runOnUiThread(new StartPathRunnable(list, fragment));
            }

            index = index2;
        }
    }
}
