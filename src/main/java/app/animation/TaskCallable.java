/*
 * Every kind is handled in call(), which sends kinds 0 and 1 to parseComposition, 7 and 9 to
 * runTask, and 8 and 10 to sendCachedReports; these helpers branch on kind again, each with its
 * own default. The other kinds read an ad user agent, set up ad WebSettings, fetch click signals,
 * look up a store value, return an app instance id, or map status rows into media items. Any
 * throwable from call() escapes unchanged, unwrapped and undeclared.
 */
package app.animation;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import b9.i5_2;
import b9.p5_2;
import b9.s3_2;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieResult;
import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import dao.StatusDao;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import media.MediaItem2;
import media.MediaType;
import media.StatusSource;

import ads.client.h2_2;

import s7.k0_2;

// Runs one of several unrelated tasks, chosen by kind.
public final class TaskCallable implements Callable {
   public final Object target;
   public final Object data;
   public final int kind;

   /**
    * The two constructors differ only in parameter order; the first types the target as a Context.
    */
   public TaskCallable(final int kind, final Context target, final Object data) {
      this.kind = kind;
      this.data = data;
      this.target = target;
   }

   public TaskCallable(final Object target, final int kind, final Object data) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   public final LottieResult parseComposition() {
      LottieResult result;
      switch (this.kind) {
         default:
            // Any kind other than 0 parses JSON from the target stream, with the data string as
            // cache key.
            result = LottieCompositionFactory.fromJsonInputStreamSync((InputStream)this.target, (String)this.data);
            break;
         case 0:
            LottieAnimationView view = (LottieAnimationView)this.target;
            // The view caches compositions: Lottie's default, which the app never turns off and
            // no public call reads.
            if (true) {
               Context context = view.getContext();
               String assetName = (String)this.data;
               // The cache key prefixes the asset name, so "intro.json" is cached as
               // "asset_intro.json".
               result = LottieCompositionFactory.fromAssetSync(context, assetName, "asset_" + assetName);
            } else {
               result = LottieCompositionFactory.fromAssetSync(view.getContext(), (String)this.data, null);
            }
      }

      return result;
   }

   public final Task sendCachedReports() {
      Task task;
      switch (this.kind) {
         default:
            // Kinds other than 8 delegate to hb.m_2.a with the target and data.
            task = hb.m_2.a((hb.m_2)this.target, (as)this.data);
            break;
         case 8:
            // Data must be a non-null Boolean, as it is unboxed; false deletes cached reports,
            // true sends them.
            Boolean send = (Boolean)this.data;
            m3_2 holder;
            if (!send) {
               if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                  Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
               }

               holder = (m3_2)this.target;
               hb.j_2 controller = (hb.j_2)holder.O;
               hb.f_2 reportFilter = hb.j_2.p;
               // Only files accepted by the hb.j_2.p filter are deleted from this directory; the
               // three listings below are passed whole to mb.a_2.a.
               for (File file : (List<File>)mb.b_2.o(((File)controller.f.O).listFiles(reportFilter))) {
                  file.delete();
               }

               mb.b_2 reportStore = ((hb.j_2)holder.O).k.b.b;
               mb.a_2.a(mb.b_2.o(((File)reportStore.Q).listFiles()));
               mb.a_2.a(mb.b_2.o(((File)reportStore.R).listFiles()));
               mb.a_2.a(mb.b_2.o(((File)reportStore.S).listFiles()));
               ((hb.j_2)holder.O).o.trySetResult(null);
               // After trySetResult on the controller's o, the returned task is y8.x_2.o(null).
               task = y8.x_2.o(null);
            } else {
               if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                  Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
               }

               boolean granted = send;
               holder = (m3_2)this.target;
               h2_2 dataCollection = ((hb.j_2)holder.O).b;
               if (!granted) {
                  throw new IllegalStateException("An invalid data collection token was used.");
               }

               ((TaskCompletionSource)dataCollection.h).trySetResult(null);
               // After trySetResult on h, the continuation is chained on task N with this
               // executor, so it runs only if N succeeds.
               Executor executor = (Executor)((hb.j_2)holder.O).d.M;
               task = ((Task)holder.N).onSuccessTask(executor, new crash.SendReportsContinuation(this, executor, 25));
            }
      }

      return task;
   }

   public final void runTask() {
      switch (this.kind) {
         // Kind 7 runs the data as a Runnable; every other kind passes target and data to
         // hb.j_2.a.
         case 7:
            ((Runnable)this.data).run();
            return;
         default:
            hb.j_2.a((hb.j_2)this.target, (String)this.data);
      }
   }

   @Override
   public final Object call() {
      try {
         switch (this.kind) {
            // Kinds 0 and 1 both parse; parseComposition tells them apart.
            case 0:
               return this.parseComposition();
            case 1:
               return this.parseComposition();
            case 2: {
               Context playServicesContext = (Context)this.data;
               Context localContext = (Context)this.target;
               boolean cacheLocally = true;
               SharedPreferences preferences;
               // A Play services context is only read from; the local cache is the one written
               // back.
               if (playServicesContext != null) {
                  ee.j_2.J("Attempting to read user agent from Google Play Services.");
                  preferences = playServicesContext.getSharedPreferences("admob_user_agent", 0);
                  cacheLocally = false;
               } else {
                  ee.j_2.J("Attempting to read user agent from local cache.");
                  preferences = localContext.getSharedPreferences("admob_user_agent", 0);
               }

               String userAgent = preferences.getString("user_agent", "");
               // Missing and empty values both fall through, since the default is the empty
               // string.
               if (TextUtils.isEmpty(userAgent)) {
                  ee.j_2.J("Reading user agent from WebSettings");
                  userAgent = WebSettings.getDefaultUserAgent(localContext);
                  if (cacheLocally) {
                     // apply() writes asynchronously, so a later call hits the cache without
                     // reaching WebSettings.
                     preferences.edit().putString("user_agent", userAgent).apply();
                     ee.j_2.J("Persisting user agent.");
                  }
               }

               // The string may come from either preferences file or from WebSettings.
               return userAgent;
            }
            case 3: {
               // reads a static field; the value itself is not used
               s7.f0_2 config = k0_2.l;
               // The database path comes from the app's database directory, under the ads database
               // name.
               String databasePath = ((Context)this.target).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
               WebSettings settings = (WebSettings)this.data;
               settings.setDatabasePath(databasePath);
               settings.setDatabaseEnabled(true);
               settings.setDomStorageEnabled(true);
               settings.setDisplayZoomControls(false);
               // Built-in zoom stays on while the on-screen controls are hidden, so pinch zoom
               // still works.
               settings.setBuiltInZoomControls(true);
               settings.setSupportZoom(true);
               yf textZoomFlag = dg.C0;
               // Text zoom is pinned to 100 percent only when the dg.C0 flag reads true.
               if ((Boolean)p7.q_2.d.c.a(textZoomFlag)) {
                  settings.setTextZoom(100);
               }

               settings.setAllowContentAccess(false);
               // Returns TRUE once the settings are applied.
               return Boolean.TRUE;
            }
            case 4:
               return ((z7.a_2)this.target).getClickSignals((String)this.data);
            case 5: {
               s3_2 service = (s3_2)this.target;
               // M.a() is called before its O store is read, and i5_2.H runs on the store before
               // the lookup.
               service.M.a();
               b9.j_2 store = service.M.O;
               i5_2.H(store);
               return store.U((String)this.data);
            }
            case 6: {
               i5_2 service = (i5_2)this.target;
               p5_2 appInfo = (p5_2)this.data;
               String appId = appInfo.M;
               // hb.e_2.p receives the app id before it is used for the consent lookup.
               hb.e_2.p(appId);
               b9.g_2 consent = service.K(appId);
               b9.f_2 analyticsStorage = b9.f_2.ANALYTICS_STORAGE;
               String appInstanceId = null;
               // Both the stored consent for the app and the one parsed from h0 must grant
               // analytics storage; otherwise null is returned after a log line.
               if (consent.f(analyticsStorage) && b9.g_2.b(appInfo.h0).f(analyticsStorage)) {
                  appInstanceId = service.I(appInfo).E();
               } else {
                  service.x().a0.a("Analytics storage consent denied. Returning null app instance id");
               }

               return appInstanceId;
            }
            case 7:
               this.runTask();
               return null;
            case 8:
               return this.sendCachedReports();
            case 9:
               this.runTask();
               return null;
            case 10:
               return this.sendCachedReports();
            default: {
               // Kinds not listed above query the status DAO's database with the data as the
               // statement.
               Cursor cursor = androidx.room.util.DBUtil.query((z3.y)((StatusDao)this.target).database, (z3.a0_2)this.data, false, null);
               try {
                  // Column indices are looked up by name, so the column order in the query does
                  // not matter.
                  int createdDateIndex = androidx.work.c0_2.r(cursor, "createdDate");
                  int sizeIndex = androidx.work.c0_2.r(cursor, "size");
                  int uriIndex = androidx.work.c0_2.r(cursor, "uri");
                  int typeIndex = androidx.work.c0_2.r(cursor, "type");
                  int parentPackageIndex = androidx.work.c0_2.r(cursor, "parentPackage");
                  // Presized to the row count; an empty result gives an empty list.
                  ArrayList items = new ArrayList(cursor.getCount());
                  // Rows are read in cursor order, one item each.
                  while (cursor.moveToNext()) {
                     // Each null column becomes a null field rather than a default.
                     Long createdDate = cursor.isNull(createdDateIndex) ? null : Long.valueOf(cursor.getLong(createdDateIndex));
                     String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                     String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                     MediaType type;
                     if (cursor.isNull(typeIndex)) {
                        type = null;
                     } else {
                        String typeName = cursor.getString(typeIndex);
                        // Stored text must match an enum name exactly, in case too; for example
                        // "audio" throws.
                        switch (typeName) {
                           case "AUDIO":
                              type = MediaType.AUDIO;
                              break;
                           case "IMAGE":
                              type = MediaType.IMAGE;
                              break;
                           case "VIDEO":
                              type = MediaType.VIDEO;
                              break;
                           default:
                              throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeName));
                        }
                     }

                     // Constructor argument order (date, uri, size, type) differs from the column
                     // order. The source app (kind) is set afterwards.
                     MediaItem2 item = new MediaItem2(createdDate, uri, size, type);
                     StatusSource source;
                     if (cursor.isNull(parentPackageIndex)) {
                        source = null;
                     } else {
                        String packageName = cursor.getString(parentPackageIndex);
                        // Five names are known; any other stored value throws and aborts the whole
                        // query.
                        switch (packageName) {
                           case "WHATSAPP":
                              source = StatusSource.WHATSAPP;
                              break;
                           case "GB_WHATSAPP":
                              source = StatusSource.GB_WHATSAPP;
                              break;
                           case "DUAL":
                              source = StatusSource.DUAL;
                              break;
                           case "SAVED":
                              source = StatusSource.SAVED;
                              break;
                           case "WB_WHATSAPP":
                              source = StatusSource.WB_WHATSAPP;
                              break;
                           default:
                              throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(packageName));
                        }
                     }

                     // The source goes into the item's kind field.
                     item.kind = source;
                     items.add(item);
                  }

                  return items;
               } finally {
                  // Closed even when a conversion throws.
                  cursor.close();
               }
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions pass through as is, with no wrapping.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void finalize() throws Throwable {
      // Kind 11 calls l() on the data instead of the superclass finalizer.
      switch (this.kind) {
         default:
            super.finalize();
            break;
         case 11:
            ((z3.a0_2)this.data).l();
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
      // The cast is erased at run time, so the throwable is thrown as is; the RuntimeException
      // return type only lets callers write throw.
      throw (T)thrown;
   }
}
