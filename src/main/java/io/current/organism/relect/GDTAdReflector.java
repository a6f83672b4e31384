/*
 * The same search, with the GDT matcher and the GDT depth limit.
 */
package io.current.organism.relect;

public class GDTAdReflector extends CSJAdReflector {
    public GDTAdReflector() {
        super(new GDTFeatureMatcher(), AdMaterialReflector.MAX_GDT_LOOP_LEVEL);
    }
}
