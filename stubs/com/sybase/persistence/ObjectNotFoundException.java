// Stand-in for com.sybase.persistence.ObjectNotFoundException: thrown when no row has the key asked for.
package com.sybase.persistence;

public class ObjectNotFoundException extends RuntimeException
{
    public ObjectNotFoundException()
    {
    }
}
