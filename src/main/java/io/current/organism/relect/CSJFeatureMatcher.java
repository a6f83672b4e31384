/*
 * Searches a class's own methods for a no-argument method returning JSONObject whose result holds
 * any of the feature keys, invoking each candidate on a given object. isSkipClass limits the
 * search to classes in the listed packages, and isMatchFeature then runs the method scan.
 */
package io.current.organism.relect;

import android.text.TextUtils;

import java.lang.reflect.Method;

import ad.nativead.support.StringDecoder;

import org.json.JSONObject;

public class CSJFeatureMatcher implements IFeatureMatcher<JSONObject> {
    private static final String[] MATCH_FEATURES = {};
    private static final Class<?> MATCH_CLASS = JSONObject.class;

    private static final String[] CSJ_PKG = {};
    private static final String[] SKIP_LIST = {};


    private boolean isCSJClass(Class<?> clazz) {
        // Local and anonymous classes have no canonical name, so they never count as CSJ classes.
        // The skip list is checked before the package prefixes, so a name matching both is
        // rejected.
        String clazzName = clazz.getCanonicalName();
        if (TextUtils.isEmpty(clazzName)) {
            return false;
        }
        for (String skipName : SKIP_LIST) {
            if (clazzName.contains(skipName)) {
                return false;
            }
        }
        for (String pkg : CSJ_PKG) {
            if (clazzName.startsWith(pkg)) {
                return true;
            }
        }
        return false;
    }

    private boolean isContainerFeatures(JSONObject json) {
        boolean hasFeatures = false;
        if (json != null) {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + json.toString());
            for (String fea : MATCH_FEATURES) {
                // opt yields null only for a missing key, so a key mapped to JSONObject.NULL still
                // counts; the loop stops at the first key found.
                hasFeatures |= (json.opt(fea) != null);
                if (hasFeatures) {
                    break;
                }
            }
        }
        return hasFeatures;
    }

    private void log(String msg) {
        AdMaterialReflector.log(msg);
    }

    private JSONObject matchMethods(Method[] methods, Object mFastest) throws Exception {
        if (methods != null && methods.length > 0) {
            for (Method method : methods) {
                // The return type must equal JSONObject exactly. The invoke below really runs the
                // method, so its side effects happen during the scan and its exceptions reach the
                // caller.
                if (method.getReturnType().equals(MATCH_CLASS)) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    if (parameterTypes == null || parameterTypes.length == 0) {
                        method.setAccessible(true);
                        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + method.getName());
                        JSONObject json = (JSONObject) method.invoke(mFastest);
                        if (isContainerFeatures(json)) {
                            return json;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean isSkipClass(Class<?> clazz) {
        return !isCSJClass(clazz);
    }

    @Override
    public JSONObject isMatchFeature(Object original, Class<?> clazz) throws Exception {
        // getDeclaredMethods excludes inherited methods and has no fixed order, so when several
        // qualify, which one wins is not fixed.
        JSONObject jsonObject = matchMethods(clazz.getDeclaredMethods(), original);
        if (jsonObject != null) {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getCanonicalName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return jsonObject;
        }
        return null;
    }
}
