// Stand-in for Google Mobile Ads' internal ad manager client (not served): a2 sets the content callback.
package ads.client;

public interface i0_2 {
    void a2(r_2 callback);
}
