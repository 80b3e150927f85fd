// Stand-in for Glide's model loader factory as its private resource loaders implement it: h
// builds a loader.
package d6;

public interface x_2 {
    w_2 h(c0_2 factory);
}
