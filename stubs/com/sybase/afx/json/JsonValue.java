// Stand-in for com.sybase.afx.json.JsonValue: reads the default values the generated code gives as
// JSON literals.
package com.sybase.afx.json;

public class JsonValue
{
    public static boolean getBoolean(String literal)
    {
        return Boolean.parseBoolean(literal);
    }

    public static String getString(String literal)
    {
        return literal;
    }

    public static int getInt(NumberValue value)
    {
        return Integer.parseInt(value.toString());
    }
}
