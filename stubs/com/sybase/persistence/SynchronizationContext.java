// Stand-in for com.sybase.persistence.SynchronizationContext: what a callback handler is told of a
// synchronization (status 1 begin, 4 end, 5 failed).
package com.sybase.persistence;

public class SynchronizationContext
{
    private Object _userContext;
    private int _status;
    private Exception _exception;

    public Object getUserContext()
    {
        return _userContext;
    }

    public void setUserContext(Object userContext)
    {
        _userContext = userContext;
    }

    public int getStatus()
    {
        return _status;
    }

    public void setStatus(int status)
    {
        _status = status;
    }

    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception exception)
    {
        _exception = exception;
    }
}
