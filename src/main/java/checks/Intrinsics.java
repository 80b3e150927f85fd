package checks;

/** kotlin's Intrinsics under the name these files use. */
public final class Intrinsics extends r9.Intrinsics {
   private Intrinsics() {
   }
}
