/*
 * An empty marker interface that declares no methods.
 */
package io.current.organism.listener;

public interface OnAdClickEvent {
}
