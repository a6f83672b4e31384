/*
 * Abstract builder whose setters return RequestBuilder so that calls can be chained; self is final
 * and returns this.
 */
package ad.nativead.support

abstract class RequestBuilder : BaseBuilder() {

    final override fun self() = this

    abstract fun setEnabled(enabled: Boolean): RequestBuilder

    abstract fun setParser(parserOptions: ParserOptions): RequestBuilder

    abstract fun setOptions(annotations: Annotations): RequestBuilder
}
