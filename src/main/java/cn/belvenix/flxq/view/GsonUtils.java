package cn.belvenix.flxq.view;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Parses JSON text; text that doesn't parse gives null.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T fromLocalJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
