package ad.nativead.support

/** The open base of ConcreteNode. */
open class BaseNode
