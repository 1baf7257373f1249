// Stand-in for com.sybase.reflection.ClassWithMetaData: an object that knows its class metadata.
package com.sybase.reflection;

public interface ClassWithMetaData
{
    ClassMetaData getClassMetaData();
}
