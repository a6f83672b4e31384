/*
 * Converts objects to and from JSON with a new Gson per call. fromJsonArray wraps the element
 * class in a ListTypeToken, so Gson builds a List of that element type rather than of generic
 * maps.
 */
package nu.vellania.catalyst.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import ad.nativead.support.ListTypeToken;

public class GsonHelper {

    public static String toJson(Object data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    public static <T> T fromJson(String jsonStr, Class<T> clazz){
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, clazz);
    }

    public static <T> List<T> fromJsonArray(String jsonStr,Class clazz){
        Type type = new ListTypeToken(clazz);
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, type);
    }

}
