/*
 * Runs a callable once, either inline or on a shared cached thread pool, and stores its single
 * LottieResult. setResult accepts only the first result and posts notification work to the main
 * looper; listeners are kept in insertion-ordered sets guarded by the task's monitor.
 */
package app.animation;

import com.airbnb.lottie.LottieListener;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LottieTask {
   /**
    * Shared by all tasks; threads are created as needed.
    */
   public static final ExecutorService executor = Executors.newCachedThreadPool();
   public final Handler handler;
   public final LinkedHashSet successListeners;
   public final LinkedHashSet failureListeners;
   /**
    * Volatile because a pool thread writes it and other threads read it.
    */
   public volatile LottieResult result;

   public LottieTask(Callable callable, boolean runSynchronously) {
      this.successListeners = new LinkedHashSet(1);
      this.failureListeners = new LinkedHashSet(1);
      this.handler = new Handler(Looper.getMainLooper());
      this.result = null;
      if (runSynchronously) {
         try {
            // In synchronous mode the callable runs on the constructing thread, and any throwable
            // becomes a failed result instead of escaping the constructor.
            this.setResult((LottieResult)callable.call());
         } catch (Throwable e) {
            this.setResult(new LottieResult(e));
         }
      } else {
         executor.execute(new LottieFutureTask(this, callable));
      }

   }

   public static void notifyListeners(LottieTask task, Object value) {
      synchronized(task) {
         // Iterates a copy, so a listener that adds or removes listeners does not disturb the
         // loop.
         Iterator iterator = (new ArrayList(task.successListeners)).iterator();
         while(iterator.hasNext()) {
            LottieListener listener = (LottieListener)iterator.next();
            listener.onResult(value);
         }
      }
   }

   // Registers a failure listener; it is called at once if the task has already failed.
   public final synchronized void addListener(LottieListener listener) {
      if (this.result != null && this.result.exception != null) {
         listener.onResult(this.result.exception);
      }

      this.failureListeners.add(listener);
   }

   public final synchronized void removeListener(ViewResultListener listener) {
      this.failureListeners.remove(listener);
   }

   public final void setResult(LottieResult newResult) {
      // A second call throws, so each task reports exactly one outcome.
      if (this.result != null) {
         throw new IllegalStateException("A task may only be set once.");
      } else {
         this.result = newResult;
         k.f_2 notifier = new k.f_2(11, this);
         this.handler.post(notifier);
      }
   }
}
