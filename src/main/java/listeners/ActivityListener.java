package listeners;

/** The screen that hosts a player's controls (the video player), as PlayerConfig hands it to them. */
public interface ActivityListener {
}
