// Stand-in for Glide's model loader as its private resource loader factories make it; no call of
// it is used here.
package d6;

public interface w_2 {
}
