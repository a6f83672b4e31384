/*
 * Reports whether a builder's flexible type has bounds whose states differ; hasChanged only
 * forwards to compareState.
 */
package ad.nativead.support;

public final class LayoutChangeChecker {
    public static final boolean hasChanged(BaseBuilder baseBuilder) {
        return compareState(baseBuilder);
    }

    public static final boolean compareState(BaseBuilder baseBuilder) {
        RequestBuilder self = baseBuilder.self();
        // A builder whose self() is not a FlexibleType becomes null here and counts as unchanged.
        FlexibleType flexibleType = (FlexibleType) (!(self instanceof FlexibleType) ? null : self);
        if (flexibleType == null) {
            return false;
        }
        // Changed when both bounds disagree on their state
        return flexibleType.getLowerBound().getState() != flexibleType.getUpperBound().getState();
    }
}
