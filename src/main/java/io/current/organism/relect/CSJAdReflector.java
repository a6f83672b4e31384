/*
 * Searches depth-first from the ad: for each class in an object's hierarchy it asks the matcher
 * first, then recurses into each non-static, non-primitive field, and returns the first non-null
 * hit.
 */
package io.current.organism.relect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.Map;

// Walks the ad object and the objects its fields hold, level by level, until the matcher finds
// the material.
public class CSJAdReflector implements ISourceReflector {
    private final IFeatureMatcher<?> matcher;
    private final int maxLevel;

    public CSJAdReflector() {
        this(new CSJFeatureMatcher(), AdMaterialReflector.MAX_CSJ_LOOP_LEVEL);
    }

    protected CSJAdReflector(IFeatureMatcher<?> matcher, int maxLevel) {
        this.matcher = matcher;
        this.maxLevel = maxLevel;
    }

    @Override
    public Object loopSearch(Object ad) {
        return search(ad, 0, new IdentityHashMap<>());
    }

    private Object search(Object object, int level, Map<Object, Boolean> seen) {
        // The root is level 0, so with maxLevel 2 the depths 0, 1 and 2 are searched. put returns
        // the earlier value, so a second visit to the same instance returns null at once, even
        // when the second path is shorter.
        if (object == null || level > maxLevel || seen.put(object, true) != null) {
            return null;
        }
        // The walk goes up to, but not into, Object.
        for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            if (matcher.isSkipClass(clazz)) {
                continue;
            }
            try {
                Object found = matcher.isMatchFeature(object, clazz);
                if (found != null) {
                    return found;
                }
                for (Field field : clazz.getDeclaredFields()) {
                    // Static fields belong to the class, not to this ad, and primitive fields hold
                    // no object to walk.
                    if (field.getType().isPrimitive() || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    // A throw here or in the matcher goes to the catch, which abandons the rest of
                    // this class's fields and moves on to its superclass.
                    field.setAccessible(true);
                    found = search(field.get(object), level + 1, seen);
                    if (found != null) {
                        return found;
                    }
                }
            } catch (Exception e) {
                AdMaterialReflector.log(String.valueOf(e));
            }
        }
        return null;
    }
}
