package od;

/** A suspending function of a receiver, under the name these files use. */
public interface SuspendFunction2 extends functions.SuspendFunction2 {
}
