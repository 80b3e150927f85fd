// Stand-in for a type of the ads SDK (not served) that ad-load callbacks hand on as
// their result; no caller reads a member of it.
package peldero;

public interface StateListener {
}
