// Stand-in for com.sybase.reflection.EntityMap: a database's entities by name.
package com.sybase.reflection;

import java.util.HashMap;

public class EntityMap extends HashMap<String, EntityMetaData>
{
    public void add(String key, EntityMetaData value)
    {
        put(key, value);
    }
}
