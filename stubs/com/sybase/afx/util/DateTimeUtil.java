// Stand-in for com.sybase.afx.util.DateTimeUtil: timestamps as text (Timestamp.valueOf reads it back).
package com.sybase.afx.util;

import java.sql.Timestamp;

public class DateTimeUtil
{
    public static String toString(Timestamp value)
    {
        return value == null ? null : value.toString();
    }
}
