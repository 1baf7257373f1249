// Stand-in for com.sybase.reflection.OperationMetaDataList: the operations of a class, in order.
package com.sybase.reflection;

import com.sybase.collections.GenericList;

public class OperationMetaDataList extends GenericList<OperationMetaData>
{
    public OperationMetaDataList()
    {
    }

}
