// Stand-in for com.sybase.persistence.DatabaseClass: a database's metadata paired with the object manager that runs its operations.
package com.sybase.persistence;

import com.sybase.reflection.DatabaseMetaData;
import com.sybase.reflection.ObjectManager;

public class DatabaseClass extends MetaClass
{
    private DatabaseMetaData _metaData;

    private DatabaseClass(DatabaseMetaData metaData, ObjectManager objectManager)
    {
        super(objectManager);
        _metaData = metaData;
    }

    public static DatabaseClass getInstance(DatabaseMetaData metaData, ObjectManager objectManager)
    {
        return (DatabaseClass) pair(metaData, () -> new DatabaseClass(metaData, objectManager));
    }

    public DatabaseMetaData getMetaData()
    {
        return _metaData;
    }
}
