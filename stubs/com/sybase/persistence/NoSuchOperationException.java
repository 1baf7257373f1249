// Stand-in for com.sybase.persistence.NoSuchOperationException: thrown for an operation the entity does not offer.
package com.sybase.persistence;

public class NoSuchOperationException extends RuntimeException
{
    public NoSuchOperationException()
    {
    }
}
