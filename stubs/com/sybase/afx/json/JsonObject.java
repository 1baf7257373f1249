// Stand-in for com.sybase.afx.json.JsonObject: a JSON object that keeps its keys in insertion order
// (its text is also used as a key). Binary values are written as Base64 text; the text itself is
// written by Gson.
package com.sybase.afx.json;

import com.sybase.afx.util.BinaryUtil;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObject
{
    private Map<String, Object> _values = new LinkedHashMap<String, Object>();

    public void put(String key, Object value)
    {
        _values.put(key, value);
    }

    public Object get(String key)
    {
        return _values.get(key);
    }

    Map<String, Object> values()
    {
        return _values;
    }

    public String getString(String key)
    {
        Object value = _values.get(key);
        return value == null ? null : value.toString();
    }

    public String getNullableString(String key)
    {
        return getString(key);
    }

    public boolean getBoolean(String key)
    {
        Object value = _values.get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    private Number getNumber(String key)
    {
        Object value = _values.get(key);
        return value instanceof Number ? (Number) value : Long.valueOf(String.valueOf(value));
    }

    public int getInt(String key)
    {
        return getNumber(key).intValue();
    }

    public long getLong(String key)
    {
        return getNumber(key).longValue();
    }

    public char getChar(String key)
    {
        String value = getString(key);
        return value == null || value.isEmpty() ? '\0' : value.charAt(0);
    }

    public byte[] getBinary(String key)
    {
        Object value = _values.get(key);
        return value instanceof byte[] ? (byte[]) value : BinaryUtil.getNullableBinaryBase64((String) value);
    }

    public byte[] getNullableBinary(String key)
    {
        return getBinary(key);
    }

    /** The value was written as DateTimeUtil.toString(timestamp). */
    public Timestamp getNullableDateTime(String key)
    {
        String value = getString(key);
        return value == null ? null : Timestamp.valueOf(value);
    }

    public String toString()
    {
        return JsonReader.write(this);
    }
}
