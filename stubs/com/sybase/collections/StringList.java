// Stand-in for com.sybase.collections.StringList: a list of strings.
package com.sybase.collections;

public class StringList extends GenericList<String>
{
    public StringList()
    {
    }

    public StringList(int capacity)
    {
        super(capacity);
    }
}
