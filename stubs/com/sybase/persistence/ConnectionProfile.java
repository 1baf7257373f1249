// Stand-in for com.sybase.persistence.ConnectionProfile: named settings of the local database or of
// the synchronization. find returns only a profile that a caller registered under that name.
package com.sybase.persistence;

import java.util.HashMap;
import java.util.Map;

public class ConnectionProfile
{
    private static Map<String, ConnectionProfile> _registered = new HashMap<String, ConnectionProfile>();

    private String _name;
    private Map<String, String> _properties = new HashMap<String, String>();
    private ConnectionProfile _syncProfile;
    private int _pageSize;
    private int _cacheSize;
    private String _serverName;
    private int _portNumber;
    private String _networkProtocol;
    private String _networkStreamParams;
    private String _domainName;
    private String _userName;
    private String _password;

    public ConnectionProfile(String name)
    {
        this(name, true);
    }

    private ConnectionProfile(String name, boolean withSyncProfile)
    {
        _name = name;
        if (withSyncProfile)
        {
            _syncProfile = new ConnectionProfile(name + "_sync", false);
        }
    }

    public static ConnectionProfile find(String name)
    {
        synchronized (_registered)
        {
            return _registered.get(name);
        }
    }

    public static void register(ConnectionProfile profile)
    {
        synchronized (_registered)
        {
            _registered.put(profile.getName(), profile);
        }
    }

    public String getName()
    {
        return _name;
    }

    public String getProperty(String key)
    {
        return _properties.get(key);
    }

    public String getProperty(String key, String defaultValue)
    {
        String value = _properties.get(key);
        return value == null ? defaultValue : value;
    }

    public void setProperty(String key, String value)
    {
        _properties.put(key, value);
    }

    public int getPageSize()
    {
        return _pageSize;
    }

    public void setPageSize(int pageSize)
    {
        _pageSize = pageSize;
    }

    public int getCacheSize()
    {
        return _cacheSize;
    }

    public void setCacheSize(int cacheSize)
    {
        _cacheSize = cacheSize;
    }

    public ConnectionProfile getSyncProfile()
    {
        return _syncProfile;
    }

    public void setSyncProfile(ConnectionProfile syncProfile)
    {
        _syncProfile = syncProfile;
    }

    public String getServerName()
    {
        return _serverName;
    }

    public void setServerName(String serverName)
    {
        _serverName = serverName;
    }

    public int getPortNumber()
    {
        return _portNumber;
    }

    public void setPortNumber(int portNumber)
    {
        _portNumber = portNumber;
    }

    public String getNetworkProtocol()
    {
        return _networkProtocol;
    }

    public void setNetworkProtocol(String networkProtocol)
    {
        _networkProtocol = networkProtocol;
    }

    public String getNetworkStreamParams()
    {
        return _networkStreamParams;
    }

    public void setNetworkStreamParams(String networkStreamParams)
    {
        _networkStreamParams = networkStreamParams;
    }

    public String getDomainName()
    {
        return _domainName;
    }

    public void setDomainName(String domainName)
    {
        _domainName = domainName;
    }

    public String getUserName()
    {
        return _userName;
    }

    public void setUserName(String userName)
    {
        _userName = userName;
    }

    public String getPassword()
    {
        return _password;
    }

    public void setPassword(String password)
    {
        _password = password;
    }

    public Connection toSyncConnection()
    {
        return new Connection(this);
    }
}
