// Stand-in for com.sybase.persistence.ObjectSyncStatusData: one progress report of a synchronization.
package com.sybase.persistence;

public class ObjectSyncStatusData
{
    private int _state;
    private Connection _connection;
    private String _currentMBO;
    private String[] _mboNames;
    private long _receivedByteCount;
    private int _receivedRowCount;
    private long _sentByteCount;
    private int _sentRowCount;

    public ObjectSyncStatusData(int state, Connection connection, String currentMBO, String[] mboNames, long receivedByteCount, int receivedRowCount, long sentByteCount, int sentRowCount)
    {
        _state = state;
        _connection = connection;
        _currentMBO = currentMBO;
        _mboNames = mboNames;
        _receivedByteCount = receivedByteCount;
        _receivedRowCount = receivedRowCount;
        _sentByteCount = sentByteCount;
        _sentRowCount = sentRowCount;
    }

    public int getSyncStatusState()
    {
        return _state;
    }

    public Connection getConnection()
    {
        return _connection;
    }

    public String getCurrentMBO()
    {
        return _currentMBO;
    }

    public String[] getMBONames()
    {
        return _mboNames;
    }

    public long getReceivedByteCount()
    {
        return _receivedByteCount;
    }

    public int getReceivedRowCount()
    {
        return _receivedRowCount;
    }

    public long getSentByteCount()
    {
        return _sentByteCount;
    }

    public int getSentRowCount()
    {
        return _sentRowCount;
    }
}
