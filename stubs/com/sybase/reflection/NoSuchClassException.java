// Stand-in for com.sybase.reflection.NoSuchClassException: thrown for a class id the object manager does not know.
package com.sybase.reflection;

public class NoSuchClassException extends RuntimeException
{
    public NoSuchClassException()
    {
    }
}
