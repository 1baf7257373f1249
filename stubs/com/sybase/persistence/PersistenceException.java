// Stand-in for com.sybase.persistence.PersistenceException: a failure of the local database.
package com.sybase.persistence;

public class PersistenceException extends RuntimeException
{
    public PersistenceException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
