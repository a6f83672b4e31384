package ad.nativead.support

/** Refines a type for the module that reads it. */
abstract class KotlinTypeRefiner {
    abstract fun refine(type: KotlinType): KotlinType
}
