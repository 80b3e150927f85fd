// Stand-in for Glide's multi-model loader factory as its private factories receive it; no member
// of it is used here.
package d6;

public final class c0_2 {
}
