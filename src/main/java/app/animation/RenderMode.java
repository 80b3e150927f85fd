/*
 * Three rendering choices: automatic selection, hardware, or software.
 */
package app.animation;

public enum RenderMode {
   AUTOMATIC,
   HARDWARE,
   SOFTWARE
}
