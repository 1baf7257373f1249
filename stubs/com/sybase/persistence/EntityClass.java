// Stand-in for com.sybase.persistence.EntityClass: an entity's metadata paired with the object
// manager that reaches its instances; one pairing per metadata.
package com.sybase.persistence;

import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.ObjectManager;

import java.util.IdentityHashMap;
import java.util.Map;

public class EntityClass
{
    private static Map<EntityMetaData, EntityClass> _instances = new IdentityHashMap<EntityMetaData, EntityClass>();

    private EntityMetaData _metaData;
    private ObjectManager _objectManager;

    private EntityClass(EntityMetaData metaData, ObjectManager objectManager)
    {
        _metaData = metaData;
        _objectManager = objectManager;
    }

    public static synchronized EntityClass getInstance(EntityMetaData metaData, ObjectManager objectManager)
    {
        EntityClass instance = _instances.get(metaData);
        if (instance == null)
        {
            instance = new EntityClass(metaData, objectManager);
            _instances.put(metaData, instance);
        }
        return instance;
    }

    public EntityMetaData getMetaData()
    {
        return _metaData;
    }

    public ObjectManager getObjectManager()
    {
        return _objectManager;
    }
}
