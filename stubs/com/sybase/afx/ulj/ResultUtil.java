// Stand-in for com.sybase.afx.ulj.ResultUtil: reads a column of the current row by its 1-based
// position in the select list (the attribute name is carried for messages).
package com.sybase.afx.ulj;

import ianywhere.ultralitej.ResultSet;
import ianywhere.ultralitej.ULjException;

import java.sql.SQLException;
import java.sql.Timestamp;

public class ResultUtil
{
    public static boolean next(ResultSet rs) throws ULjException
    {
        return rs.next();
    }

    public static void close(ResultSet rs, int rowsRead) throws ULjException
    {
        rs.close();
    }

    private static ULjException error(String name, SQLException ex)
    {
        return new ULjException(-ex.getErrorCode(), name + ": " + ex.getMessage());
    }

    public static int getInt(ResultSet rs, String name, int index) throws ULjException
    {
        try
        {
            return rs.getResultSet().getInt(index);
        }
        catch (SQLException ex)
        {
            throw error(name, ex);
        }
    }

    public static long getLong(ResultSet rs, String name, int index) throws ULjException
    {
        try
        {
            return rs.getResultSet().getLong(index);
        }
        catch (SQLException ex)
        {
            throw error(name, ex);
        }
    }

    public static boolean getBoolean(ResultSet rs, String name, int index) throws ULjException
    {
        return getInt(rs, name, index) != 0;
    }

    public static String getString(ResultSet rs, String name, int index) throws ULjException
    {
        try
        {
            return rs.getResultSet().getString(index);
        }
        catch (SQLException ex)
        {
            throw error(name, ex);
        }
    }

    public static String getNullableString(ResultSet rs, String name, int index) throws ULjException
    {
        return getString(rs, name, index);
    }

    public static char getChar(ResultSet rs, String name, int index) throws ULjException
    {
        String value = getString(rs, name, index);
        return value == null || value.isEmpty() ? '\0' : value.charAt(0);
    }

    public static byte[] getBinary(ResultSet rs, String name, int index) throws ULjException
    {
        try
        {
            return rs.getResultSet().getBytes(index);
        }
        catch (SQLException ex)
        {
            throw error(name, ex);
        }
    }

    public static Timestamp getNullableDateTime(ResultSet rs, String name, int index) throws ULjException
    {
        try
        {
            return rs.getResultSet().getTimestamp(index);
        }
        catch (SQLException ex)
        {
            throw error(name, ex);
        }
    }
}
