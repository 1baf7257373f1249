// Stand-in for com.sybase.reflection.NoSuchOperationException: thrown for an operation id the object manager does not know.
package com.sybase.reflection;

public class NoSuchOperationException extends RuntimeException
{
    public NoSuchOperationException()
    {
    }
}
