package statussaver.statusdownloader.videodownloader.mediaFragment

/**
 * The full-screen page of a video or audio status, under the name its pieces carry: it is
 * MediaItemFragment. StatusPagerAdapter makes it as MediaFragment's newInstance did, the item as
 * JSON under "argument" (typed by MediaFragment$Companion$newInstance$json$1), and its onCreateView
 * reads the item back (typed by MediaFragment$onCreateView$1).
 */
typealias MediaFragment = media.viewer.MediaItemFragment
