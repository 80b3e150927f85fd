package od;

/** A supplier of one value, under the name this file uses. */
public interface Supplier extends functions.Supplier {
}
