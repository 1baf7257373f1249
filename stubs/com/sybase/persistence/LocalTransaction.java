// Stand-in for com.sybase.persistence.LocalTransaction: a transaction on the local database.
package com.sybase.persistence;

public class LocalTransaction
{
    private ConnectionWrapper _conn;

    LocalTransaction(ConnectionWrapper conn)
    {
        _conn = conn;
    }

    public void commit()
    {
        end(true);
    }

    public void rollback()
    {
        end(false);
    }

    private void end(boolean commit)
    {
        if (_conn != null)
        {
            _conn.endTransaction(commit);
            _conn = null;
        }
    }
}
