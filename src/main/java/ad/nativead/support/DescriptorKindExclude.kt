package ad.nativead.support

/** A part that a DescriptorKindFilter leaves out. */
abstract class DescriptorKindExclude {
    object Extensions : DescriptorKindExclude()
}
