package pd;

/** kotlin's Lambda under the name the app's readable classes use. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
   public LambdaBase(int arity) {
      super(arity);
   }
}
