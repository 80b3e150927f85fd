/*
 * NONE is the resting value that GestureConfig resets to on lift or cancel.
 */
package touch;

/** The direction a swipe over the player was classified as; NONE until one is. */
public enum SwipeDirection {
   HORIZONTAL,
   VERTICAL,
   DIAGONAL,
   NONE
}
