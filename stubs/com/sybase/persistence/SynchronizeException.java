// Stand-in for com.sybase.persistence.SynchronizeException: a failed synchronization.
package com.sybase.persistence;

public class SynchronizeException extends RuntimeException
{
    public SynchronizeException(String message)
    {
        super(message);
    }

    public SynchronizeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
