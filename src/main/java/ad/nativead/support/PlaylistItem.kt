package ad.nativead.support

/** One item of the ViewerRegistry playlist. */
class PlaylistItem
