// Stand-in for Google Mobile Ads' internal listener told when an ad opened an intent (not served).
package r7;

public interface a_2 {
    void g();
}
