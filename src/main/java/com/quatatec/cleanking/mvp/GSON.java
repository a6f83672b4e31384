/*
 * Wraps one shared Gson instance for turning JSON text into objects, typed lists and array lists,
 * and for writing objects back to JSON. The list parsers build a parameterized type from the
 * element class, so Gson creates real instances of that class instead of generic maps. Every
 * parser returns early on null input: the list methods return a new empty list and the object
 * methods return null.
 */
package com.quatatec.cleanking.mvp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.StringDecoder;

public class GSON {
    /**
     * Built once and reused by every method here; inner class serialization is disabled on it.
     */
    public static final Gson getGson = new GsonBuilder()
            .disableInnerClassSerialization()
            .create();


    public static <T> ArrayList<T> parseArrayList(String data, Class<T> clazz) {
        if (data==null||data.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))return new ArrayList<T>();
        if (data==null||data.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))return new ArrayList<T>();
        // For clazz = User.class this builds the type ArrayList<User>, so each element is read as
        // a User.
        Type type = TypeToken.getParameterized(TypeToken.get(ArrayList.class).getType(), TypeToken.get(clazz).getType()).getType();
        return (ArrayList<T>) getGson.fromJson(data, type);
    }
    public static <T> List<T> parseList(String data, Class<T> clazz) {
        if (data==null||data.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))return new ArrayList<T>();
        if (data==null||data.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))return new ArrayList<T>();
        Type type = TypeToken.getParameterized(TypeToken.get(List.class).getType(), TypeToken.get(clazz).getType()).getType();
        return (List<T>) getGson.fromJson(data, type);
    }

    /**
     * Null input gives null rather than an exception; other text goes straight to Gson.
     */
    public static <T> T parseObject(String data, Class<T> clazz) {
        if (data==null)return null;
        return getGson.fromJson(data, clazz);
    }
    public static <T> T parseObject(String data, Type type) {
        if (data==null)return null;
        return getGson.fromJson(data, type);
    }

    public static String toJsonString(Object object) {
        return getGson.toJson(object);
    }


}
