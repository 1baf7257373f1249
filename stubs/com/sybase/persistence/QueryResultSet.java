// Stand-in for com.sybase.persistence.QueryResultSet: the rows a query found, read one at a time by
// attribute name.
package com.sybase.persistence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QueryResultSet
{
    private List<Map<String, Object>> _rows = new ArrayList<Map<String, Object>>();
    private int _current = -1;

    public void addRow(Map<String, Object> row)
    {
        _rows.add(row);
    }

    public boolean next()
    {
        return ++_current < _rows.size();
    }

    public Object getObject(String attribute)
    {
        return _rows.get(_current).get(attribute);
    }
}
