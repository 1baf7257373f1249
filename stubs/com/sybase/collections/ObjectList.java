// Stand-in for com.sybase.collections.ObjectList: the argument list of an operation call.
package com.sybase.collections;

public class ObjectList extends GenericList<Object>
{
}
