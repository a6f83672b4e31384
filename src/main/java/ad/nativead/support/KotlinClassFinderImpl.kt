/*
 * Looks up a class by ClassId through KotlinClassLookup and passes it to the resolver to build its
 * descriptor. Returns null when the lookup finds nothing.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver

class KotlinClassFinderImpl(private val kotlinClassFinder: KotlinClassFinder,
    private val resolver: DeserializedDescriptorResolver
) : ClassDataFinder {
    override fun findKotlinClass(classId: ClassId): ClassDescriptor? {
        val c = KotlinClassLookup.find(kotlinClassFinder, classId) ?: return null
        // Runs only when JVM assertions are enabled.
        assert(c.classId == classId)
        return resolver.resolveClass(c)
    }
}
