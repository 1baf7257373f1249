// Stand-in for ianywhere.ultralitej.PreparedStatement, handed on to an H2 prepared statement.
package ianywhere.ultralitej;

import java.sql.SQLException;

/**
 * Unlike UltraLiteJ's PreparedStatement, which binds values through its own set methods, this stub
 * hands out the JDBC statement for binding.
 */
public class PreparedStatement
{
    private java.sql.PreparedStatement _ps;

    PreparedStatement(java.sql.PreparedStatement ps)
    {
        _ps = ps;
    }

    /** The H2 statement, for the parameter setters. */
    public java.sql.PreparedStatement getStatement()
    {
        return _ps;
    }

    public ResultSet executeQuery() throws ULjException
    {
        try
        {
            return new ResultSet(_ps.executeQuery());
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    public boolean execute() throws ULjException
    {
        try
        {
            return _ps.execute();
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
            _ps.close();
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }
}
