// Stand-in for ianywhere.ultralitej.ULjException (the embedded database's error), written from its callers.
package ianywhere.ultralitej;

public class ULjException extends Exception
{
    private int _errorCode;

    public ULjException(int errorCode, String message)
    {
        super(message);
        _errorCode = errorCode;
    }

    public ULjException(java.sql.SQLException cause)
    {
        super(cause.getMessage(), cause);
        _errorCode = -cause.getErrorCode();
    }

    /** An error of the H2 statement, on the named attribute's column or parameter. */
    public ULjException(String attribute, java.sql.SQLException cause)
    {
        super(attribute + ": " + cause.getMessage(), cause);
        _errorCode = -cause.getErrorCode();
    }

    public int getErrorCode()
    {
        return _errorCode;
    }

    public String toString()
    {
        return "ULjException(" + _errorCode + "): " + getMessage();
    }
}
