package ad.nativead.support

// Marker interface without members.
interface BannerAdMarker {
}
