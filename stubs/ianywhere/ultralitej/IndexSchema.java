// Stand-in for ianywhere.ultralitej.IndexSchema: the columns of an index, in order.
package ianywhere.ultralitej;

import java.util.ArrayList;
import java.util.List;

public class IndexSchema
{
    private String _name;
    private List<String> _columns = new ArrayList<String>();

    IndexSchema(String name)
    {
        _name = name;
    }

    /** Flag 0 is an ascending column; a primary key is kept in that order. */
    public void addColumn(String name, byte flags)
    {
        // The flags are ignored here, so every column is kept ascending, unlike UltraLiteJ, which
        // honours a descending flag.
        _columns.add("\"" + name + "\"");
    }

    String getName()
    {
        return _name;
    }

    String getColumnList()
    {
        return String.join(", ", _columns);
    }
}
