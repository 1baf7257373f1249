// Stand-in for com.sybase.afx.ApplicationException: the base of an application's own exceptions.
package com.sybase.afx;

public class ApplicationException extends Exception
{
}
