// Stand-in for ianywhere.ultralitej.SyncParms: what a synchronization is asked to do.
package ianywhere.ultralitej;

public class SyncParms
{
    public static final int HTTP_STREAM = 0;
    public static final int HTTPS_STREAM = 1;

    private String _userName;
    private String _version;
    private String _password;
    private String _authenticationParms;
    private String _publications;
    private SyncObserver _observer;
    private StreamHTTPParms _streamParms;
    private SyncResult _result = new SyncResult();

    SyncParms(int streamType, String userName, String version)
    {
        _streamParms = streamType == HTTPS_STREAM ? new StreamHTTPSParms() : new StreamHTTPParms();
        _userName = userName;
        _version = version;
    }

    public StreamHTTPParms getStreamParms()
    {
        return _streamParms;
    }

    public String getUserName()
    {
        return _userName;
    }

    public String getVersion()
    {
        return _version;
    }

    public void setPassword(String password)
    {
        _password = password;
    }

    public String getPassword()
    {
        return _password;
    }

    public void setAuthenticationParms(String authenticationParms)
    {
        _authenticationParms = authenticationParms;
    }

    public String getAuthenticationParms()
    {
        return _authenticationParms;
    }

    public void setPublications(String publications)
    {
        _publications = publications;
    }

    public String getPublications()
    {
        return _publications;
    }

    public void setSyncObserver(SyncObserver observer)
    {
        _observer = observer;
    }

    public SyncObserver getSyncObserver()
    {
        return _observer;
    }

    public SyncResult getSyncResult()
    {
        return _result;
    }
}
