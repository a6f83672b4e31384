/*
 * States a preloaded ad can be in; this enum by itself enforces no order between them.
 */
package io.current.organism.preload;

public enum PreloadAdState {
    Init, UN_INIT, Loading, Success, Destroy
}
