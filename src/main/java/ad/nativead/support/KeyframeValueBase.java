/*
 * Gives KeyframeValue implementations shared equality, hashing and text built from the fixed flag,
 * variance and type, with subclasses supplying the type.
 */
package ad.nativead.support;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Base implementation of [KeyframeValue].
 */
public abstract class KeyframeValueBase implements KeyframeValue {
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Accepts any KeyframeValue, not just this base class, so values from different
      // implementations can compare equal.
      if (!(other instanceof KeyframeValue)) {
         return false;
      }
      KeyframeValue w = (KeyframeValue) other;
      if (isFixed() != w.isFixed()) {
         return false;
      }
      if (getVariance() != w.getVariance()) {
         return false;
      }
      if (!getType().equals(w.getType())) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = getVariance().hashCode();
      // Every value with a nullable type hashes to 31 × variance hash + 19, whatever its fixed
      // flag.
      if (TypeUtils.isNullable(getType())) {
         return 31 * result + 19;
      }
      // Fixed values hash as 31 × variance hash + 17 without using the type, while equals still
      // compares types.
      return 31 * result + (isFixed() ? 17 : getType().hashCode());
   }

   @Override
   public String toString() {
      boolean fixed = isFixed();
      if (fixed) {
         return "*";
      }
      // Invariant values print only the type, and any other variance is printed before the type
      // with a space between them.
      if (getVariance() == Variance.INVARIANT) {
         return getType().toString();
      }
      return getVariance() + " " + getType();
   }

   @Override
   public abstract ValueType getType();
}
