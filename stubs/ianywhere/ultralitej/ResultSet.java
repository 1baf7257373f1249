// Stand-in for ianywhere.ultralitej.ResultSet, handed on to an H2 result set.
package ianywhere.ultralitej;

import java.sql.SQLException;

public class ResultSet
{
    private java.sql.ResultSet _rs;

    ResultSet(java.sql.ResultSet rs)
    {
        _rs = rs;
    }

    /** The H2 result set, for the column readers. */
    public java.sql.ResultSet getResultSet()
    {
        return _rs;
    }

    public boolean next() throws ULjException
    {
        try
        {
            return _rs.next();
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    public void close() throws ULjException
    {
        try
        {
            _rs.close();
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }
}
