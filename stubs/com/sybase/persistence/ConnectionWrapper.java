// Stand-in for com.sybase.persistence.ConnectionWrapper: a database connection and the local
// transaction open on it (a nested beginTransaction joins the open one).
package com.sybase.persistence;

import ianywhere.ultralitej.Connection;
import ianywhere.ultralitej.ULjException;

public class ConnectionWrapper
{
    private Connection _conn;
    private int _depth;
    private boolean _closed;

    public ConnectionWrapper(Connection conn)
    {
        _conn = conn;
    }

    public Object getConnection()
    {
        return _conn;
    }

    public LocalTransaction beginTransaction()
    {
        _depth++;
        return new LocalTransaction(this);
    }

    public boolean isInTransaction()
    {
        return _depth > 0;
    }

    /** The outermost commit commits; a rollback at any depth rolls the whole transaction back. */
    void endTransaction(boolean commit)
    {
        _depth--;
        try
        {
            if (!commit)
            {
                _conn.rollback();
            }
            else if (_depth == 0)
            {
                _conn.commit();
            }
        }
        catch (ULjException ex)
        {
            throw new PersistenceException(ex.toString(), ex);
        }
    }

    public boolean isClosed()
    {
        return _closed;
    }

    public void close()
    {
        _closed = true;
        try
        {
            _conn.release();
        }
        catch (ULjException ex)
        {
            throw new PersistenceException(ex.toString(), ex);
        }
    }
}
