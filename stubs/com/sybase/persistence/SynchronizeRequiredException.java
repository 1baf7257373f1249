// Stand-in for com.sybase.persistence.SynchronizeRequiredException: thrown when a synchronization must come first.
package com.sybase.persistence;

public class SynchronizeRequiredException extends RuntimeException
{
    public SynchronizeRequiredException(String message)
    {
        super(message);
    }
}
