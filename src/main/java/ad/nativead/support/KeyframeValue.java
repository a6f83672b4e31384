/*
 * A ValueHolder that also exposes a variance, a value type and fixedness, and returns a
 * KeyframeValue for given parser options.
 */
package ad.nativead.support;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface KeyframeValue extends ValueHolder {
    Variance getVariance();

    ValueType getType();

    KeyframeValue withParser(ParserOptions parserOptions);

    boolean isFixed();
}
