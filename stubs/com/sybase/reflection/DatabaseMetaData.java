// Stand-in for com.sybase.reflection.DatabaseMetaData: the metadata of a database: its operations,
// classes, entities, synchronization groups and file.
package com.sybase.reflection;

import com.sybase.collections.StringList;

public abstract class DatabaseMetaData extends ClassMetaData
{
    private ClassMetaDataList _classList;
    private ClassMap _classMap;
    private EntityMetaDataList _entityList;
    private EntityMap _entityMap;
    private String _databaseFile;
    private String _databaseName;
    private EntityListMap _entityListMap;
    private StringList _synchronizationGroups;

    public ClassMetaDataList getClassList()
    {
        return _classList;
    }

    protected void setClassList(ClassMetaDataList classList)
    {
        _classList = classList;
    }

    protected void setClassMap(ClassMap classMap)
    {
        _classMap = classMap;
    }

    public EntityMetaDataList getEntityList()
    {
        return _entityList;
    }

    protected void setEntityList(EntityMetaDataList entityList)
    {
        _entityList = entityList;
    }

    public EntityMetaData getEntity(String name)
    {
        return _entityMap.get(name);
    }

    protected void setEntityMap(EntityMap entityMap)
    {
        _entityMap = entityMap;
    }

    public String getDatabaseFile()
    {
        return _databaseFile;
    }

    protected void setDatabaseFile(String databaseFile)
    {
        _databaseFile = databaseFile;
    }

    public String getDatabaseName()
    {
        return _databaseName;
    }

    protected void setDatabaseName(String databaseName)
    {
        _databaseName = databaseName;
    }

    /** The entities of a synchronization group. */
    public EntityMetaDataList getEntities(String synchronizationGroup)
    {
        return _entityListMap.get(synchronizationGroup);
    }

    protected void initEntityListMap(EntityListMap entityListMap)
    {
        _entityListMap = entityListMap;
    }

    public StringList getSynchronizationGroups()
    {
        return _synchronizationGroups;
    }

    protected void setSynchronizationGroups(StringList synchronizationGroups)
    {
        _synchronizationGroups = synchronizationGroups;
    }
}
