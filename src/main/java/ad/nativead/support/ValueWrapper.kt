/*
 * Adapts a fixed value into a ValueProvider by returning wrappedValue as value, passing the
 * descriptor and null to BaseValue.
 */
package ad.nativead.support

internal class ValueWrapper constructor(
    descriptor: ValueDescriptor?,
    @JvmField val wrappedValue: Any,
) : BaseValue(descriptor, null), ValueProvider<Any?> {
    override val value: Any?
        get() = wrappedValue
}
