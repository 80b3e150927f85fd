// Stand-in for the consent SDK's internal provider interface (not served): b() supplies the value.
package qa;

public interface d_2 {
    Object b();
}
