/*
 * Finds, among a class's own fields of type JSONObject, the first whose value holds any of the
 * feature keys, reading the value from a given instance. It follows the CSJ matcher's steps but
 * reads fields instead of invoking methods.
 */
package io.current.organism.relect;

import android.text.TextUtils;

import java.lang.reflect.Field;

import ad.nativead.support.StringDecoder;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 优量汇反射特征匹配器
 * </pre>
 */
public class GDTFeatureMatcher implements IFeatureMatcher<JSONObject> {
    private static final String[] MATCH_FEATURES = {};
    private static final Class<?> MATCH_CLASS = JSONObject.class;

    private static final String[] GDT_PKG = {};
    private static final String[] SKIP_LIST = {};


    private boolean isContainerFeatures(JSONObject json) {
        boolean hasFeatures = false;
        if (json != null) {
            for (String fea : MATCH_FEATURES) {
                hasFeatures |= json.opt(fea) != null;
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

    private JSONObject matchField(Field[] fields, Object mInstance) throws Exception {
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                // Exact type comparison: a field declared as a subclass or as Object is not
                // considered, even if it holds a JSONObject.
                if (field.getType() == MATCH_CLASS) {
                    field.setAccessible(true);
                    log(StringDecoder.decode(new byte[]{}, new byte[]{}) + field.getName());
                    // Reading a static field ignores mInstance; an instance field needs mInstance
                    // to be of the declaring class, or get throws.
                    JSONObject json = (JSONObject) field.get(mInstance);
                    if (isContainerFeatures(json)) {
                        return json;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean isSkipClass(Class<?> clazz) {
        // A null canonical name skips the class; a skip-list hit wins over a package prefix, and a
        // class matching no prefix is skipped.
        String clazzName = clazz.getCanonicalName();
        if (TextUtils.isEmpty(clazzName)) {
            return true;
        }
        for (String skipName : SKIP_LIST) {
            if (clazzName.contains(skipName)) {
                return true;
            }
        }
        for (String pkg : GDT_PKG) {
            if (clazzName.startsWith(pkg)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public JSONObject isMatchFeature(Object original, Class<?> clazz) throws Exception {
        // getDeclaredFields excludes inherited fields, so each class in a hierarchy has to be
        // checked on its own.
        JSONObject json = matchField(clazz.getDeclaredFields(), original);
        if (json != null) {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getCanonicalName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return json;
        }
        return null;
    }
}
