package app.ui2;

import subscription.SubscriptionPriceCollector;

public final class SuspendInvoker extends id.c_2 {
   public int label;
   public Object result;
   public final SubscriptionPriceCollector collector;

   public SuspendInvoker(SubscriptionPriceCollector collector, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object j(Object value) {
      this.result = value;
      // Sets the top bit of label to mark a resumption, then re-enters collector.emit with this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
