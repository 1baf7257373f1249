// Stand-in for com.sybase.reflection.ObjectManager: creates instances and reaches their attributes and operations by metadata.
package com.sybase.reflection;

import com.sybase.collections.ObjectList;

public interface ObjectManager
{
    Object newObject(ClassMetaData classMetaData);

    Object getValue(Object object, AttributeMetaData attribute);

    void setValue(Object object, AttributeMetaData attribute, Object value);

    /** Pass the ClassMetaData as the object for a static operation. */
    Object invoke(Object object, OperationMetaData operation, ObjectList parameters);
}
