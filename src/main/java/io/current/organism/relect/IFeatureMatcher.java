/*
 * Tells the reflector which classes to skip and what counts as a hit.
 */
package io.current.organism.relect;

public interface IFeatureMatcher<T> {
    boolean isSkipClass(Class<?> clazz);

    T isMatchFeature(Object original, Class<?> clazz) throws Exception;
}
