package lib.shared.support

// Another name of the standard library's pair builder (a to b).
object PairUtils {
    fun <A, B> pairOf(first: A, second: B): Pair<A, B> = first to second
}
