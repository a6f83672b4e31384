package ad.nativead.support

// A lazily iterated sequence of elements, as SingleUseSequence wraps one.
typealias ElementSequence<T> = Sequence<T>
