// Stand-in for a factory interface of a library that is not served; AppHelper
// implements o(), which makes a new empty list.
package app.helpers;

public interface l_2 {
    Object o();
}
