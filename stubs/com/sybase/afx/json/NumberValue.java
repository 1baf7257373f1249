// Stand-in for com.sybase.afx.json.NumberValue: a JSON number literal.
package com.sybase.afx.json;

public class NumberValue
{
    private String _text;

    public NumberValue(String text)
    {
        _text = text;
    }

    public String toString()
    {
        return _text;
    }
}
