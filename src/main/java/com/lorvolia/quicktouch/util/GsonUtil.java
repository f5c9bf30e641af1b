/*
 * Converts between Java objects and JSON with Gson. fromJsonList parses a JSON array into a List
 * of the given class by passing Gson a hand-made ParameterizedType for List<cls>, which carries
 * the element type that generic erasure would otherwise lose. fromJson builds its Gson with
 * serializeNulls, which affects only output, so parsing behaves as it would with a plain Gson.
 */
package com.lorvolia.quicktouch.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {

    public static String toJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    private static class ListTypeToken implements ParameterizedType {

        Class elementClass;

        public ListTypeToken(Class elementClass) {
            this.elementClass = elementClass;
        }

        // 获得List<T>的实际类型
        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementClass};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

    public static <T> List<T> fromJsonList(String json, Class cls) {
        // 创建list类型
        Type type = new ListTypeToken(cls);
        Gson gson = new Gson();
        // Json数组转list
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String jsonString, Class<T> cls) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.fromJson(jsonString, cls);
    }
}
