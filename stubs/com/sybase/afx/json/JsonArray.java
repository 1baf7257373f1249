// Stand-in for com.sybase.afx.json.JsonArray: a JSON array.
package com.sybase.afx.json;

import java.util.ArrayList;
import java.util.Iterator;

public class JsonArray implements Iterable<Object>
{
    private ArrayList<Object> _items;

    public JsonArray(int capacity)
    {
        _items = new ArrayList<Object>(capacity);
    }

    public void add(Object item)
    {
        _items.add(item);
    }

    public int size()
    {
        return _items.size();
    }

    public Iterator<Object> iterator()
    {
        return _items.iterator();
    }

    public String toString()
    {
        return JsonReader.write(this);
    }
}
