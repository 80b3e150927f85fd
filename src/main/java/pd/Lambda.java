package pd;

/** kotlin's Lambda under the name these files use. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
   public Lambda(int arity) {
      super(arity);
   }
}
