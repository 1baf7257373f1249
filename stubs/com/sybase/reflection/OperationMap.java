// Stand-in for com.sybase.reflection.OperationMap: a class's operations by id (overloads share a name).
package com.sybase.reflection;

import java.util.HashMap;

public class OperationMap extends HashMap<Integer, OperationMetaData>
{
}
