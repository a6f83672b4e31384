/*
 * Builds a Kotlin Pair from two values, keeping their order.
 */
package ad.nativead.support

fun <A, B> makePair(first: A, second: B) = Pair(first, second)
