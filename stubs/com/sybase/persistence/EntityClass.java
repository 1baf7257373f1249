// Stand-in for com.sybase.persistence.EntityClass: an entity's metadata paired with the object manager that reaches its instances.
package com.sybase.persistence;

import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.ObjectManager;

public class EntityClass extends MetaClass
{
    private EntityMetaData _metaData;

    private EntityClass(EntityMetaData metaData, ObjectManager objectManager)
    {
        super(objectManager);
        _metaData = metaData;
    }

    public static EntityClass getInstance(EntityMetaData metaData, ObjectManager objectManager)
    {
        return (EntityClass) pair(metaData, () -> new EntityClass(metaData, objectManager));
    }

    public EntityMetaData getMetaData()
    {
        return _metaData;
    }
}
