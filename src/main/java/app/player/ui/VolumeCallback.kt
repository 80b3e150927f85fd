package app.player.ui

/** What VolumeChangeReceiver reports a volume change to: the music stream's current and maximum volume. */
typealias VolumeCallback = (current: Int, max: Int) -> Unit
