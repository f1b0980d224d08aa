package app.care;

import com.google.gson.Gson;

public class JsonBeanMapper {
    private static final Gson GSON = new Gson();

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
