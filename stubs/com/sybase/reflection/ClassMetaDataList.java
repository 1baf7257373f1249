// Stand-in for com.sybase.reflection.ClassMetaDataList: the classes of a database.
package com.sybase.reflection;

import com.sybase.collections.GenericList;

public class ClassMetaDataList extends GenericList<ClassMetaData>
{
    public ClassMetaDataList()
    {
    }

    public ClassMetaDataList(int capacity)
    {
        super(capacity);
    }
}
