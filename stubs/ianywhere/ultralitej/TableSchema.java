// Stand-in for ianywhere.ultralitej.TableSchema: collects a table's columns and primary index, and
// gives the H2 DDL for them.
package ianywhere.ultralitej;

import java.util.ArrayList;
import java.util.List;

public class TableSchema
{
    private String _name;
    private boolean _noSync;
    private List<String> _columns = new ArrayList<String>();
    private IndexSchema _primaryIndex;

    TableSchema(String name)
    {
        _name = name;
    }

    public void setNoSync(boolean noSync)
    {
        _noSync = noSync;
    }

    public boolean getNoSync()
    {
        return _noSync;
    }

    public void createColumn(String name, short type, int size) throws ULjException
    {
        String sqlType;
        switch (type)
        {
        case 2:
            sqlType = "int";
            break;
        case 9:
            sqlType = "varchar(" + size + ")";
            break;
        case 10:
            sqlType = "clob";
            break;
        case 12:
            sqlType = "blob";
            break;
        case 13:
            sqlType = "timestamp";
            break;
        case 20:
            sqlType = "bigint";
            break;
        case 24:
            // Booleans are kept as 0/1, so that both = 1 and = '1' select true.
            sqlType = "tinyint";
            break;
        default:
            throw new ULjException(-172, "unknown column type " + type);
        }
        _columns.add("\"" + name + "\" " + sqlType);
    }

    public IndexSchema createPrimaryIndex(String name)
    {
        _primaryIndex = new IndexSchema(name);
        return _primaryIndex;
    }

    String toDDL()
    {
        String ddl = "create table \"" + _name + "\" (" + String.join(", ", _columns);
        if (_primaryIndex != null)
        {
            ddl += ", constraint \"" + _primaryIndex.getName() + "\" primary key (" + _primaryIndex.getColumnList() + ")";
        }
        return ddl + ")";
    }
}
