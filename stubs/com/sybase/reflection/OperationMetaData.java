// Stand-in for com.sybase.reflection.OperationMetaData: one operation of a class and its parameters.
package com.sybase.reflection;

import com.sybase.collections.ObjectList;

import java.util.ArrayList;
import java.util.List;

public class OperationMetaData
{
    private int _id;
    private String _name;
    private String _returnType;
    private boolean _isStatic;
    private char _kind;
    private List<String> _parameterNames = new ArrayList<String>();
    private List<String> _parameterTypes = new ArrayList<String>();

    OperationMetaData(int id, String name, String returnType, boolean isStatic, char kind)
    {
        _id = id;
        _name = name;
        _returnType = returnType;
        _isStatic = isStatic;
        _kind = kind;
    }

    void addParameter(String name, String type)
    {
        _parameterNames.add(name);
        _parameterTypes.add(type);
    }

    public int getId()
    {
        return _id;
    }

    public String getName()
    {
        return _name;
    }

    public String getReturnType()
    {
        return _returnType;
    }

    public boolean isStatic()
    {
        return _isStatic;
    }

    /** 'C', 'U' or 'D' for a create, update or delete; 0 otherwise. */
    public char getKind()
    {
        return _kind;
    }

    public List<String> getParameterTypes()
    {
        return _parameterTypes;
    }

    /**
     * Checks an argument list against the parameters: as many arguments, each of the declared type
     * (only "object" and class types take null).
     */
    public void validateParameters(ObjectList parameters)
    {
        int count = parameters == null ? 0 : parameters.size();
        if (count != _parameterTypes.size())
        {
            throw new IllegalArgumentException(_name + " takes " + _parameterTypes.size() + " arguments, not " + count);
        }
        for (int i = 0; i < count; i++)
        {
            Object value = parameters.item(i);
            String type = _parameterTypes.get(i);
            Class<?> expected;
            switch (type)
            {
            case "string":
                expected = String.class;
                break;
            case "boolean":
                expected = Boolean.class;
                break;
            case "char":
                expected = Character.class;
                break;
            case "int":
                expected = Integer.class;
                break;
            case "long":
                expected = Long.class;
                break;
            case "object":
                expected = Object.class;
                break;
            default:
                try
                {
                    int generic = type.indexOf('<');
                    expected = Class.forName(generic < 0 ? type : type.substring(0, generic));
                }
                catch (ClassNotFoundException ex)
                {
                    throw new IllegalArgumentException("unknown parameter type " + type, ex);
                }
            }
            boolean nullable = type.contains(".") || type.equals("object");
            if (value == null ? !nullable : !expected.isInstance(value))
            {
                throw new IllegalArgumentException(_name + ": argument " + (i + 1) + " (" + _parameterNames.get(i) + ") is not a " + type);
            }
        }
    }
}
