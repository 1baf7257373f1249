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

    private interface Column<T>
    {
        T read(java.sql.ResultSet rs) throws SQLException;
    }

    private static <T> T read(ResultSet rs, String name, Column<T> column) throws ULjException
    {
        try
        {
            return column.read(rs.getResultSet());
        }
        catch (SQLException ex)
        {
            throw new ULjException(name, ex);
        }
    }

    public static int getInt(ResultSet rs, String name, int index) throws ULjException
    {
        return read(rs, name, r -> r.getInt(index));
    }

    public static long getLong(ResultSet rs, String name, int index) throws ULjException
    {
        return read(rs, name, r -> r.getLong(index));
    }

    public static boolean getBoolean(ResultSet rs, String name, int index) throws ULjException
    {
        return getInt(rs, name, index) != 0;
    }

    public static String getString(ResultSet rs, String name, int index) throws ULjException
    {
        return read(rs, name, r -> r.getString(index));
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
        return read(rs, name, r -> r.getBytes(index));
    }

    public static Timestamp getNullableDateTime(ResultSet rs, String name, int index) throws ULjException
    {
        return read(rs, name, r -> r.getTimestamp(index));
    }
}
