// Stand-in for Google Mobile Ads' internal web-view settings holder (not served): it carries
// nothing here.
package s7;

public final class f0_2 {
}
