// Stand-in for com.sybase.reflection.EntityListMap: the entities of each synchronization group.
package com.sybase.reflection;

import java.util.HashMap;

public class EntityListMap extends HashMap<String, EntityMetaDataList>
{
    public void add(String key, EntityMetaDataList value)
    {
        put(key, value);
    }
}
