// Stand-in for com.sybase.afx.ulj.DataSourceInfo: which database file is opened, and how.
package com.sybase.afx.ulj;

import com.sybase.persistence.ConnectionWrapper;

import ianywhere.ultralitej.ConfigFile;
import ianywhere.ultralitej.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class DataSourceInfo
{
    private String _databaseFile;
    private ConfigFile _configuration;
    private boolean _threadLocal;

    // The connections handed out for this data source: one per thread, or one shared.
    ThreadLocal<ConnectionWrapper> threadConnection = new ThreadLocal<ConnectionWrapper>();
    ConnectionWrapper sharedConnection;
    List<ConnectionWrapper> openConnections = new ArrayList<ConnectionWrapper>();

    public void setDatabaseFile(String databaseFile)
    {
        _databaseFile = databaseFile;
    }

    public String getDatabaseFile()
    {
        return _databaseFile;
    }

    public void setConfiguration(ConfigFile configuration)
    {
        _configuration = configuration;
    }

    public ConfigFile getConfiguration()
    {
        if (_configuration == null)
        {
            _configuration = DatabaseManager.createConfigurationFile(_databaseFile);
        }
        return _configuration;
    }

    public void setThreadLocal(boolean threadLocal)
    {
        _threadLocal = threadLocal;
    }

    public boolean getThreadLocal()
    {
        return _threadLocal;
    }
}
