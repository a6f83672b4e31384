package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

// Finds the binary Kotlin class of a class id through kotlin-reflect's finder, at the current metadata version.
object KotlinClassLookup {
    fun find(finder: KotlinClassFinder, classId: ClassId): KotlinJvmBinaryClass? =
        KotlinClassFinderKt.findKotlinClass(finder, classId, MetadataVersion.INSTANCE)
}
