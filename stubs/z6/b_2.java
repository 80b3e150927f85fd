// Stand-in for Google Mobile Ads' internal "creator from binder" interface (not served): h_3 turns
// an IBinder into the matching proxy.
package z6;

public interface b_2 {
    Object h_3(Object binder);
}
