package ad.nativead.support

/** The options that RequestBuilder.setParser takes. */
interface ParserOptions
