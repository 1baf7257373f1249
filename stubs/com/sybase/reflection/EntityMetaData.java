// Stand-in for com.sybase.reflection.EntityMetaData: the metadata of an entity kept in a table.
package com.sybase.reflection;

public abstract class EntityMetaData extends ClassMetaData
{
    private String _table;
    private String _synchronizationGroup;

    /** The quoted table name. */
    public String getTable()
    {
        return _table;
    }

    protected void setTable(String table)
    {
        _table = table;
    }

    /** The group the entity is synchronized in; "" for none. */
    public String getSynchronizationGroup()
    {
        return _synchronizationGroup;
    }

    protected void setSynchronizationGroup(String synchronizationGroup)
    {
        _synchronizationGroup = synchronizationGroup;
    }
}
