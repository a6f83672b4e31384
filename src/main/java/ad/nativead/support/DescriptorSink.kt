package ad.nativead.support

/** A function or property that a Scope collects. */
interface DescriptorSink
