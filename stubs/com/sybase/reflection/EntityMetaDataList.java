// Stand-in for com.sybase.reflection.EntityMetaDataList: the entities of a database or of a synchronization group.
package com.sybase.reflection;

import com.sybase.collections.GenericList;

public class EntityMetaDataList extends GenericList<EntityMetaData>
{
    public EntityMetaDataList()
    {
    }

    public EntityMetaDataList(int capacity)
    {
        super(capacity);
    }
}
