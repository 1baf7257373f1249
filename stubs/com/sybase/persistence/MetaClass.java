// Part of the com.sybase.persistence stand-in: what EntityClass and DatabaseClass share, the pairing
// of a metadata object with its object manager, one pairing per metadata.
package com.sybase.persistence;

import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ObjectManager;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

abstract class MetaClass
{
    private static Map<ClassMetaData, MetaClass> _instances = new IdentityHashMap<ClassMetaData, MetaClass>();

    private ObjectManager _objectManager;

    MetaClass(ObjectManager objectManager)
    {
        _objectManager = objectManager;
    }

    static synchronized MetaClass pair(ClassMetaData metaData, Supplier<MetaClass> create)
    {
        return _instances.computeIfAbsent(metaData, m -> create.get());
    }

    public ObjectManager getObjectManager()
    {
        return _objectManager;
    }
}
