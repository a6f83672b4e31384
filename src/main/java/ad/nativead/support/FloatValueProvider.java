/*
 * Declares one method that maps two frame numbers to a HighlightInfo.
 */
package ad.nativead.support;

public interface FloatValueProvider {
  HighlightInfo getValue(float frame, float startFrame);
}
