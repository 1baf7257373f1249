// Stand-in for com.sybase.reflection.AttributeMap: a class's attributes by name.
package com.sybase.reflection;

import java.util.HashMap;

public class AttributeMap extends HashMap<String, AttributeMetaData>
{
}
