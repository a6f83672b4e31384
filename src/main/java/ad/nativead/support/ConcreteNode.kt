/*
 * An open subclass of BaseNode that adds no members of its own.
 */
package ad.nativead.support

open class ConcreteNode : BaseNode()
