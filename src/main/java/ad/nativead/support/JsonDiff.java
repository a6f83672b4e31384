/*
 * Compares two JSON values by walking them recursively and appending a "true" or "false" token to
 * the static string diffResult for each comparison made. compareJson clears that string, runs
 * compareObjects, and then isEqualResult reads and clears it. Before arrays are compared, they are
 * normalized by sorting their elements by string form, so element order does not matter. Nested
 * arrays and objects are recognized by a string prefix from StringDecoder. Because diffResult is
 * static, every comparison in the process writes to the same accumulator.
 */
package ad.nativead.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDiff {
    /**
     * Only resetResult and isEqualResult clear this. Calls to compareArrays or compareObjects made
     * outside compareJson add to whatever it already holds.
     */
    public static String diffResult = "";
    public static void resetResult() {
        diffResult = "";
    }

    /**
     * Identical string forms end the comparison with a single "true", and different lengths end it
     * with a single "false". Otherwise both arrays are normalized and compared position by
     * position, recursing into nested elements and appending one token for each scalar pair.
     */
    public static void compareArrays(JSONArray array1, JSONArray array2) throws JSONException {
        if (array1.toString().equals(array2.toString())) {
            diffResult=diffResult+"true";
            return;
        }
        if (array1.length() != array2.length()) {
            diffResult = diffResult+"false";
            return;
        }
        // Sorting makes order irrelevant: for example, [2,1] and [1,2] both normalize to ["1","2"]
        // before the loop runs.
        array1 = normalizeArray(array1);
        array2 = normalizeArray(array2);
        for (int i = 0; i < array1.length(); i++) {
            String value1 = array1.getString(i);
            String value2 = array2.getString(i);
            if (value1.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (value2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    compareArrays(new JSONArray(value1), new JSONArray(value2));
                } else {
                    diffResult = diffResult+"false";
                }
            } else if (value1.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (value2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    compareObjects(new JSONObject(value1), new JSONObject(value2));
                } else {
                    diffResult = diffResult+"false";
                }
            } else {
                // Scalars are compared by their string forms, so the number 1 and the string "1"
                // count as equal.
                boolean explr = value1.equals(value2);
                diffResult = diffResult+explr;
            }
        }
    }

    /**
     * Builds a new array from the normalized forms of the elements: nested arrays and objects are
     * normalized recursively and other values become strings. The elements are sorted by string
     * form, and the result is printed to standard output before it is returned.
     */
    public static JSONArray normalizeArray(JSONArray array) throws JSONException {
        JSONArray normalizedArray = new JSONArray();
        List<Object> sortedList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String value = array.getString(i);
            if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sortedList.add(normalizeArray(array.getJSONArray(i)));
            } else if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sortedList.add(normalizeObject(array.getJSONObject(i)));
            } else {
                sortedList.add(array.getString(i));
            }
        }
        // Ordering is lexical on toString, so "10" sorts before "9".
        Collections.sort(sortedList, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                return o1.toString().compareTo(o2.toString());
            }
        });
        for (Object item : sortedList) {
            if (item instanceof JSONArray) {
                normalizedArray.put((JSONArray) item);
            } else if (item instanceof JSONObject) {
                normalizedArray.put((JSONObject) item);
            } else {
                normalizedArray.put(item.toString());
            }
        }
        System.out.println(normalizedArray.toString());
        return normalizedArray;
    }

    /**
     * Clears the accumulator so earlier runs cannot leak in, then reports whether the comparison
     * recorded no mismatch.
     */
    public static boolean compareJson(JSONObject json1, JSONObject json2) throws JSONException {
        resetResult();
        compareObjects(json1, json2);
        return isEqualResult();
    }

    /**
     * A length mismatch or identical string forms each end with one token. Otherwise each key of
     * obj1 is looked up in obj2: a missing key adds "false", and present values are compared the
     * same way as in compareArrays. Since the lengths already match, an extra key in obj2 always
     * shows up as some obj1 key that is missing from obj2.
     */
    public static void compareObjects(JSONObject obj1, JSONObject obj2) throws JSONException {
        if (obj1.length() != obj2.length()) {
            diffResult = diffResult+"false";
            return;
        }
        if (obj1.toString().equals(obj2.toString())) {
            diffResult=diffResult+"true";
            return;
        }
        Iterator<String> keys = obj1.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (obj2.has(key)) {
                String value1 = obj1.getString(key);
                String value2 = obj2.getString(key);
                if (value1.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (value2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        compareArrays(obj1.getJSONArray(key), obj2.getJSONArray(key));
                    } else {
                        diffResult = diffResult+"false";
                    }
                } else if (value1.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (value2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        compareObjects(obj1.getJSONObject(key), obj2.getJSONObject(key));
                    } else {
                        diffResult = diffResult+"false";
                    }
                } else {
                    boolean explr = value1.equals(value2);
                    diffResult = diffResult+explr;
                }
            } else {
                diffResult = diffResult+"false";
            }
        }
    }

    /**
     * Returns a copy with keys inserted in sorted order. Nested arrays and objects are normalized
     * recursively, and all other values are stored as strings.
     */
    public static JSONObject normalizeObject(JSONObject jsonObject) throws JSONException {
        JSONObject normalizedObject = new JSONObject(new LinkedHashMap<String, String>());
        Iterator<String> keys = jsonObject.keys();
        List<String> sortedKeys = new ArrayList<>();
        while (keys.hasNext()) {
            sortedKeys.add(keys.next());
        }
        Collections.sort(sortedKeys);
        for (String key : sortedKeys) {
            String value = jsonObject.getString(key);
            if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                normalizedObject.put(key, normalizeArray(jsonObject.getJSONArray(key)));
            } else if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                normalizedObject.put(key, normalizeObject(jsonObject.getJSONObject(key)));
            } else {
                normalizedObject.put(key, jsonObject.getString(key));
            }
        }

        return normalizedObject;
    }

    /**
     * An empty accumulator means nothing was compared, which yields false. Otherwise the result is
     * true only when the StringDecoder marker does not occur. The accumulator is cleared on both
     * paths, so each result can be read only once.
     */
    public static boolean isEqualResult() {
        if(diffResult.equals("")
        ) {
            diffResult = "";
            return false;
        }
        int idx = diffResult.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        diffResult = "";
        return idx == -1;
    }

}
