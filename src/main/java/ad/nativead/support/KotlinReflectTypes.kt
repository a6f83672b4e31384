package ad.nativead.support

// The kotlin-reflect types that the renamed type-model pieces use by their own names.
typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias KotlinClassFinder = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
typealias Annotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
typealias TypeProjection = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias TypeConstructor = kotlin.reflect.jvm.internal.impl.types.TypeConstructor
