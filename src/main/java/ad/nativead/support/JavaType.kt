package ad.nativead.support

import java.lang.reflect.Type

import kotlin.reflect.javaType as stdlibJavaType
import kotlin.reflect.jvm.internal.KTypeImpl

// Falls back to the standard library's conversion when the reflected type has no Java type of its own.
@OptIn(ExperimentalStdlibApi::class)
@get:JvmName("getJavaType")
val KTypeRef.javaType: Type get() = (this as KTypeImpl).javaType
    ?: this.stdlibJavaType
