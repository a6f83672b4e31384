/*
 * Wraps a value of type T and takes equality, hash code and string form from that value.
 * Subclasses supply getType for a PlayerDescription.
 */
package ad.nativead.support

abstract class ValueHolder<T>(open val value: T) {

    abstract fun getType(descriptor: PlayerDescription?): ValueType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val holder: ValueHolder<*>? = if (other is ValueHolder<*>) other else null
        return value == holder?.value
    }

    override fun hashCode() = value?.hashCode() ?: 0

    override fun toString() = value.toString()
}
