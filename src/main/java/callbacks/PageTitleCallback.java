package callbacks;

/** A callback of one value, under the name this file uses. */
public interface PageTitleCallback extends functions.PageTitleCallback {
}
