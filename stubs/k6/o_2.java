// Stand-in for a provider interface of a library that is not served; AppHelper
// implements its get().
package k6;

public interface o_2 {
    Object get();
}
