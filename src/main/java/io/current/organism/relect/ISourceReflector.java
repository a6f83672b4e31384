/*
 * Finds a value inside an ad object by searching it.
 */
package io.current.organism.relect;

public interface ISourceReflector {
    Object loopSearch(Object ad);
}
