/*
 * Answers by reflection whether a class itself declares a method with given name and parameter
 * types, storing each answer in one static map shared by all callers. The two helpers check an
 * object's runtime class for a no-argument method and return false for a null object.
 */
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class DeclaredMethodChecker {
    public DeclaredMethodChecker() {
    }

    /**
     * Keys look like "com.x.Foo#bar_java.lang.String"; values are true or false, so misses are
     * cached too.
     */
    public static final Map<String, Boolean> methodExistCache = new HashMap<>();

    public static boolean hasDeclaredMethod(Class cls, String name, Class... parameterTypes) {
        StringBuilder key = new StringBuilder();
        if (cls == null) {
            key.append("");
        } else {
            key.append(cls.getName()).append("#").append(name);
            for (Class parameterType : parameterTypes) {
                key.append("_").append(parameterType.getName());
            }
        }

        String methodKey = key.toString();
        Boolean cacheResult = methodExistCache.get(methodKey);
        if (cacheResult == null) {
            try {
                // getDeclaredMethod only sees methods declared on cls itself, so one inherited
                // from a superclass counts as absent.
                cls.getDeclaredMethod(name, parameterTypes);
                methodExistCache.put(methodKey, true);
                return true;
            } catch (NoSuchMethodException e) {
                methodExistCache.put(methodKey, false);
                return false;
            }
        } else {
            return Boolean.TRUE.equals(cacheResult);
        }
    }

    public static boolean hasOnRenderFail(Object o) {
        if (o == null) {
            return false;
        } else {
            Class clz = o.getClass();
            return hasDeclaredMethod(clz, "onRenderFail");
        }
    }

    public static boolean hasOnRenderSuccess(Object o) {
        if (o == null) {
            return false;
        } else {
            Class clz = o.getClass();
            return hasDeclaredMethod(clz, "onRenderSuccess");
        }
    }
}
