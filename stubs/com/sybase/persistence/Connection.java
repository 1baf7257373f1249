// Stand-in for com.sybase.persistence.Connection: the server connection a synchronization profile
// describes.
package com.sybase.persistence;

public class Connection
{
    private ConnectionProfile _profile;

    Connection(ConnectionProfile profile)
    {
        _profile = profile;
    }

    public ConnectionProfile getProfile()
    {
        return _profile;
    }
}
