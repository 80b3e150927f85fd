package touch;

/** The player controls that the gestures over a player act on (PlayerControls). */
public interface ControlsRef {
}
