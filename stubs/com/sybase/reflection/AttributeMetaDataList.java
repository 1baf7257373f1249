// Stand-in for com.sybase.reflection.AttributeMetaDataList: the attributes of a class, in order.
package com.sybase.reflection;

import com.sybase.collections.GenericList;

public class AttributeMetaDataList extends GenericList<AttributeMetaData>
{
    public AttributeMetaDataList()
    {
    }

}
