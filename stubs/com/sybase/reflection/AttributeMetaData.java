// Stand-in for com.sybase.reflection.AttributeMetaData: one attribute of a class.
package com.sybase.reflection;

public class AttributeMetaData
{
    private int _id;
    private String _name;
    private String _dataType;
    private int _maxLength;
    private boolean _isKey;
    private String _column;

    AttributeMetaData(int id, String name, String dataType, int maxLength, boolean isKey, String column)
    {
        _id = id;
        _name = name;
        _dataType = dataType;
        _maxLength = maxLength;
        _isKey = isKey;
        _column = column;
    }

    public int getId()
    {
        return _id;
    }

    public String getName()
    {
        return _name;
    }

    /** "int", "string?", "binary", ...: a "?" marks a nullable value, a "*" a list. */
    public String getDataType()
    {
        return _dataType;
    }

    public int getMaxLength()
    {
        return _maxLength;
    }

    public boolean isKey()
    {
        return _isKey;
    }

    /** The quoted SQL column, or null for an attribute that is not stored in a table. */
    public String getColumn()
    {
        return _column;
    }
}
