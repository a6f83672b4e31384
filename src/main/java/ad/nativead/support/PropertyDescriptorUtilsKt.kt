/*
 * Reports whether a property descriptor has no getter.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

internal val PropertyDescriptor.isGetterNull: Boolean get() = this.getter == null
