// Stand-in for com.sybase.persistence.DatabaseClass: a database's metadata paired with the object
// manager that runs its operations; one pairing per metadata.
package com.sybase.persistence;

import com.sybase.reflection.DatabaseMetaData;
import com.sybase.reflection.ObjectManager;

import java.util.IdentityHashMap;
import java.util.Map;

public class DatabaseClass
{
    private static Map<DatabaseMetaData, DatabaseClass> _instances = new IdentityHashMap<DatabaseMetaData, DatabaseClass>();

    private DatabaseMetaData _metaData;
    private ObjectManager _objectManager;

    private DatabaseClass(DatabaseMetaData metaData, ObjectManager objectManager)
    {
        _metaData = metaData;
        _objectManager = objectManager;
    }

    public static synchronized DatabaseClass getInstance(DatabaseMetaData metaData, ObjectManager objectManager)
    {
        DatabaseClass instance = _instances.get(metaData);
        if (instance == null)
        {
            instance = new DatabaseClass(metaData, objectManager);
            _instances.put(metaData, instance);
        }
        return instance;
    }

    public DatabaseMetaData getMetaData()
    {
        return _metaData;
    }

    public ObjectManager getObjectManager()
    {
        return _objectManager;
    }
}
