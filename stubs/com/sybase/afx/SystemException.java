// Stand-in for com.sybase.afx.SystemException: an unexpected failure inside the framework.
package com.sybase.afx;

public class SystemException extends RuntimeException
{
    public SystemException(String message)
    {
        super(message);
    }
}
