package id;

import coroutinecontext.i_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Context comes from the completion unless one is passed in; with a null completion and the
 * one-argument constructor, N stays null.
 */
public abstract class c_2 extends a_2 {
   public final i_2 N;

   public c_2(gd.e_2 completion) {
      super(completion);
      this.N = completion != null ? completion.getContext() : null;
   }

   public c_2(gd.e_2 completion, i_2 context) {
      super(completion);
      this.N = context;
   }

   public transient gd.e_2 O;

   @Override
   public final i_2 getContext() {
      i_2 context = this.N;
      r9.a_2.h(context);
      return context;
   }

   @Override
   public final void k() {
      gd.e_2 intercepted = this.O;
      // Nothing is released when no intercepted object was stored or when it is this object
      // itself.
      if (intercepted != null && intercepted != this) {
         i_2 context = this.N;
         r9.a_2.h(context);
         int interceptorKey = gd.f_2.x;
         gd.g_2 element = context.l(wb.e_2.Z);
         r9.a_2.h(element);
         gd.f_2 interceptor = (gd.f_2) element;
         ce.g_2 dispatched = (ce.g_2) intercepted;
         AtomicReferenceFieldUpdater updater;
         // spin while the field still holds the marker value
         do {
            updater = ce.g_2.T;
         } while (updater.get(dispatched) == fe.b_2.b);
         // The field is read again after the spin, and n() is called only when that state is an
         // xd.g_2.
         Object state = updater.get(dispatched);
         xd.g_2 cancellable;
         if (state instanceof xd.g_2) {
            cancellable = (xd.g_2) state;
         } else {
            cancellable = null;
         }
         if (cancellable != null) {
            cancellable.n();
         }
      }
      // O is always overwritten with b_2.M, whether or not the branch above ran.
      this.O = b_2.M;
   }
}
