// Stand-in for com.sybase.afx.ulj.ConnectionUtil: hands out the connection of a data source (one
// per thread when the data source is thread local) and commits or rolls back outside transactions.
package com.sybase.afx.ulj;

import com.sybase.persistence.ConnectionWrapper;

import ianywhere.ultralitej.Connection;
import ianywhere.ultralitej.ULjException;

import java.io.File;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectionUtil
{
    /** The file H2 keeps the database in, beside the data source's database file name. */
    public static File getStoreFile(DataSourceInfo dsi)
    {
        return new File(dsi.getDatabaseFile() + ".mv.db");
    }

    public static ConnectionWrapper getConnection(DataSourceInfo dsi) throws ULjException
    {
        synchronized (dsi)
        {
            ConnectionWrapper cw = dsi.getThreadLocal() ? dsi.threadConnection.get() : dsi.sharedConnection;
            if (cw != null && !cw.isClosed())
            {
                return cw;
            }
            if (!getStoreFile(dsi).exists())
            {
                throw new ULjException(-954, "database not found: " + dsi.getDatabaseFile());
            }
            return open(dsi);
        }
    }

    private static ConnectionWrapper open(DataSourceInfo dsi) throws ULjException
    {
        try
        {
            ConnectionWrapper cw = new ConnectionWrapper(new Connection(DriverManager.getConnection(dsi.getConfiguration().getURL(), "sa", dsi.getConfiguration().getPassword())));
            if (dsi.getThreadLocal())
            {
                dsi.threadConnection.set(cw);
            }
            else
            {
                dsi.sharedConnection = cw;
            }
            dsi.openConnections.add(cw);
            return cw;
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    public static void clearConnection(DataSourceInfo dsi)
    {
        synchronized (dsi)
        {
            dsi.openConnections.remove(dsi.threadConnection.get());
            dsi.openConnections.remove(dsi.sharedConnection);
            dsi.threadConnection.remove();
            dsi.sharedConnection = null;
        }
    }

    /** Closes every connection of the data source, of all threads. */
    public static void closeConnections(DataSourceInfo dsi)
    {
        synchronized (dsi)
        {
            for (ConnectionWrapper cw : dsi.openConnections)
            {
                if (!cw.isClosed())
                {
                    cw.close();
                }
            }
            dsi.openConnections.clear();
            dsi.threadConnection = new ThreadLocal<ConnectionWrapper>();
            dsi.sharedConnection = null;
        }
    }

    /** Creates the database file (H2 makes it on the first open) and returns its connection. */
    public static ConnectionWrapper createDatabase(DataSourceInfo dsi)
    {
        synchronized (dsi)
        {
            try
            {
                return open(dsi);
            }
            catch (ULjException ex)
            {
                return null;
            }
        }
    }

    public static void autoCommit(ConnectionWrapper cw) throws ULjException
    {
        if (!cw.isInTransaction())
        {
            ((Connection) cw.getConnection()).commit();
        }
    }

    public static void autoRollback(ConnectionWrapper cw)
    {
        if (!cw.isInTransaction())
        {
            try
            {
                ((Connection) cw.getConnection()).rollback();
            }
            catch (ULjException ex)
            {
                // The error that led here is the one reported.
            }
        }
    }
}
