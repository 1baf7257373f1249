// Stand-in for com.sybase.afx.ulj.StatementUtil: prepares a statement on a connection and binds
// its parameters by 1-based position (the attribute name is carried for messages).
package com.sybase.afx.ulj;

import com.sybase.persistence.ConnectionWrapper;

import ianywhere.ultralitej.Connection;
import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ULjException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.logging.Logger;

public class StatementUtil
{
    public static PreparedStatement prepareStatement(ConnectionWrapper cw, String sql) throws ULjException
    {
        return ((Connection) cw.getConnection()).prepareStatement(sql);
    }

    public static void close(PreparedStatement ps) throws ULjException
    {
        ps.close();
    }

    private static void set(PreparedStatement ps, String name, int index, Object value, int sqlType) throws ULjException
    {
        try
        {
            if (value == null)
            {
                ps.getStatement().setNull(index, sqlType);
            }
            else
            {
                ps.getStatement().setObject(index, value);
            }
        }
        catch (SQLException ex)
        {
            throw new ULjException(name, ex);
        }
    }

    public static void setString(ConnectionWrapper cw, PreparedStatement ps, String name, int index, String value) throws ULjException
    {
        set(ps, name, index, value, Types.VARCHAR);
    }

    public static void setNullableString(ConnectionWrapper cw, PreparedStatement ps, String name, int index, String value) throws ULjException
    {
        set(ps, name, index, value, Types.VARCHAR);
    }

    public static void setInt(ConnectionWrapper cw, PreparedStatement ps, String name, int index, int value) throws ULjException
    {
        set(ps, name, index, value, Types.INTEGER);
    }

    public static void setLong(ConnectionWrapper cw, PreparedStatement ps, String name, int index, long value) throws ULjException
    {
        set(ps, name, index, value, Types.BIGINT);
    }

    /** Booleans are stored as 0/1. */
    public static void setBoolean(ConnectionWrapper cw, PreparedStatement ps, String name, int index, boolean value) throws ULjException
    {
        set(ps, name, index, value ? 1 : 0, Types.TINYINT);
    }

    public static void setChar(ConnectionWrapper cw, PreparedStatement ps, String name, int index, char value) throws ULjException
    {
        set(ps, name, index, String.valueOf(value), Types.VARCHAR);
    }

    public static void setBinary(ConnectionWrapper cw, PreparedStatement ps, String name, int index, byte[] value) throws ULjException
    {
        set(ps, name, index, value, Types.BLOB);
    }

    public static void setNullableDateTime(ConnectionWrapper cw, PreparedStatement ps, String name, int index, Timestamp value) throws ULjException
    {
        set(ps, name, index, value, Types.TIMESTAMP);
    }

    public static void traceSynchronize(String groups)
    {
        Logger.getLogger(StatementUtil.class.getName()).fine("synchronize " + groups);
    }
}
