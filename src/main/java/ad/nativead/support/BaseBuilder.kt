package ad.nativead.support

/** The base of the type builders: self() gives the RequestBuilder that it stands for. */
abstract class BaseBuilder {
    abstract fun self(): RequestBuilder
}
