// Stand-in for Google Analytics for Firebase's app info (not served): the app id (M) and its
// consent string (h0).
package b9;

public final class p5_2 {
    public String M;
    public String h0;
}
