/*
 * The default c() returns invoke()'s result, so an implementer supplies only invoke and serves
 * both names.
 */
package function;

/**
 * Kotlin's Function0 under the name the app's merged lambda classes use; it is the app's od.a_2
 * too, so the same objects go where either name is expected (c hands on to invoke).
 */
public interface Supplier extends od.a_2 {
    @Override
    default Object c() {
        return invoke();
    }
}
