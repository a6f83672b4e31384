package ad.nativead.support

import java.lang.reflect.Method

/**
 * The public methods of an object that carry an annotation of the given simple name (the bridge's page methods).
 */
object AnnotatedMethodFinder {
    fun findAnnotatedMethods(instance: Any, annotationName: String): Iterable<Method>? =
        instance.javaClass.methods.filter { m -> m.annotations.any { it.annotationClass.java.simpleName == annotationName } }
            .takeIf { it.isNotEmpty() }
}
