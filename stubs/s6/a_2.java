// Stand-in for a provider interface of a library that is not served; AppHelper
// implements its get().
package s6;

public interface a_2 {
    Object get();
}
