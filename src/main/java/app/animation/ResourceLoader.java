/*
 * Opens raw resources as input streams and closes them, reports the stream class, and picks a d6
 * loader by its type. It also logs rebind and unbind intents through a logger fetched from o3_2 on
 * each call.
 */
package app.animation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import b9.o3_2;
import b9.t2_2;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoader implements d6.x_2, d6.j_2 {
   public final Context context;
   public final int type;

   public ResourceLoader(final Context context) {
      // The one-argument form fixes type 3 and passes the context to hb.e_2.p first.
      this.type = 3;
      hb.e_2.p(context);
      this.context = context;
   }

   public ResourceLoader(final Context context, int type) {
      this.type = type;
      this.context = context;
   }

   @Override
   public final Class a() {
      return InputStream.class;
   }

   public final void handleRebind(final Intent intent) {
      if (intent == null) {
         // A null intent is logged on S; otherwise the action, possibly null, is logged on a0.
         this.getLogger().S.a("onRebind called with null intent");
      } else {
         String action = intent.getAction();
         this.getLogger().a0.b(action, "onRebind called. action");
      }
   }

   @Override
   public final void c(final Object resource) throws IOException {
      ((InputStream)resource).close();
   }

   public final void handleUnbind(final Intent intent) {
      if (intent == null) {
         this.getLogger().S.a("onUnbind called with null intent");
      } else {
         String action = intent.getAction();
         this.getLogger().a0.b(action, "onUnbind called for intent. action");
      }
   }

   @Override
   public final Object e(final Resources resources, final int resId, final Resources.Theme theme) {
      return resources.openRawResource(resId);
   }

   public final t2_2 getLogger() {
      t2_2 logger = o3_2.n(this.context, null, null).U;
      // o3_2.f runs on the logger before it is handed out.
      o3_2.f(logger);
      return logger;
   }

   @Override
   public final d6.w_2 h(final d6.c0_2 factory) {
      // Only type 1 yields a d6.k_2 wrapping this loader; any other type, including 3, yields
      // d6.t_2 with argument 2.
      switch (this.type) {
         default:
            return new d6.t_2(this.context, 2);
         case 1:
            return new d6.k_2(this.context, this);
      }
   }
}
