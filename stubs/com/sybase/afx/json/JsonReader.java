// Stand-in for com.sybase.afx.json.JsonReader: reads JSON text into JsonObject, JsonArray, String,
// Boolean and Number values (and writes them back), handing the text work to Gson.
package com.sybase.afx.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sybase.afx.util.BinaryUtil;

import java.util.Map;

public class JsonReader
{
    public static Object parse(String json)
    {
        return fromGson(JsonParser.parseString(json));
    }

    private static Object fromGson(JsonElement element)
    {
        if (element.isJsonObject())
        {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet())
            {
                object.put(entry.getKey(), fromGson(entry.getValue()));
            }
            return object;
        }
        if (element.isJsonArray())
        {
            JsonArray array = new JsonArray(element.getAsJsonArray().size());
            for (JsonElement item : element.getAsJsonArray())
            {
                array.add(fromGson(item));
            }
            return array;
        }
        if (element.isJsonNull())
        {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        return primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString();
    }

    static String write(Object value)
    {
        return toGson(value).toString();
    }

    private static JsonElement toGson(Object value)
    {
        if (value == null)
        {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonObject)
        {
            com.google.gson.JsonObject object = new com.google.gson.JsonObject();
            for (Map.Entry<String, Object> entry : ((JsonObject) value).values().entrySet())
            {
                object.add(entry.getKey(), toGson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof JsonArray)
        {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (Object item : (JsonArray) value)
            {
                array.add(toGson(item));
            }
            return array;
        }
        if (value instanceof byte[])
        {
            return new JsonPrimitive(BinaryUtil.toStringBase64((byte[]) value));
        }
        if (value instanceof Boolean)
        {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number)
        {
            return new JsonPrimitive((Number) value);
        }
        return new JsonPrimitive(value.toString());
    }
}
