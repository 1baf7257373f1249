// Stand-in for ianywhere.ultralitej.SyncResult: the counts and state of a synchronization so far.
package ianywhere.ultralitej;

public class SyncResult
{
    String currentTableName;
    long sentByteCount;
    int sentRowCount;
    long receivedByteCount;
    int receivedRowCount;
    int streamErrorCode;
    String streamErrorMessage;

    public String getCurrentTableName()
    {
        return currentTableName;
    }

    public long getSentByteCount()
    {
        return sentByteCount;
    }

    public int getSentRowCount()
    {
        return sentRowCount;
    }

    public long getReceivedByteCount()
    {
        return receivedByteCount;
    }

    public int getReceivedRowCount()
    {
        return receivedRowCount;
    }

    public int getStreamErrorCode()
    {
        return streamErrorCode;
    }

    public String getStreamErrorMessage()
    {
        return streamErrorMessage;
    }
}
