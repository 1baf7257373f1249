// Stand-in for com.sybase.reflection.ClassMap: a database's classes by name.
package com.sybase.reflection;

import java.util.HashMap;

public class ClassMap extends HashMap<String, ClassMetaData>
{
    public void add(String key, ClassMetaData value)
    {
        put(key, value);
    }
}
