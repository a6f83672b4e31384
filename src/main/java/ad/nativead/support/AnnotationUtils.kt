/*
 * Helpers over annotation arrays: one finds the first annotation whose class id, flattened to a
 * single qualified name, equals a given name; the other wraps every annotation in array order.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId

internal fun Array<out Annotation>.findAnnotation(fqName: QualifiedName): AnnotationWrapper? {
    for (annotation in this) {
        // The first match wins, and null comes back when no annotation matches or the array is
        // empty.
        if (annotation.annotationClass.java.classId.asSingleFqName() == fqName) {
            return AnnotationWrapper(annotation)
        }
    }
    return null
}

internal fun Array<out Annotation>.toAnnotationList(): List<AnnotationWrapper> {
    val annotations = ArrayList<AnnotationWrapper>(size)
    for (annotation in this) {
        annotations.add(AnnotationWrapper(annotation))
    }
    return annotations
}
