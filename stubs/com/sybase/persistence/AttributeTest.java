// Stand-in for com.sybase.persistence.AttributeTest: a test of one attribute against a value.
package com.sybase.persistence;

public class AttributeTest
{
    private String _attribute;
    private String _value;

    private AttributeTest(String attribute, String value)
    {
        _attribute = attribute;
        _value = value;
    }

    public static AttributeTest equal(String attribute, String value)
    {
        return new AttributeTest(attribute, value);
    }

    public String getAttribute()
    {
        return _attribute;
    }

    public String getValue()
    {
        return _value;
    }
}
