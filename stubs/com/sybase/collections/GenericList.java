// Stand-in for com.sybase.collections.GenericList: a typed list.
package com.sybase.collections;

import java.util.ArrayList;
import java.util.Iterator;

public class GenericList<T> implements Iterable<T>
{
    private ArrayList<T> _items;

    public GenericList()
    {
        _items = new ArrayList<T>();
    }

    public GenericList(int capacity)
    {
        _items = new ArrayList<T>(capacity);
    }

    public void add(T item)
    {
        _items.add(item);
    }

    public GenericList<T> addThis(T item)
    {
        _items.add(item);
        return this;
    }

    public T item(int index)
    {
        return _items.get(index);
    }

    public int size()
    {
        return _items.size();
    }

    public Iterator<T> iterator()
    {
        return _items.iterator();
    }
}
