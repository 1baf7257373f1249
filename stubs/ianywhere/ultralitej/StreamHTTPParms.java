// Stand-in for ianywhere.ultralitej.StreamHTTPParms: where the synchronization server is reached.
// The in-process server stand-in only carries these values.
package ianywhere.ultralitej;

public class StreamHTTPParms
{
    private String _host;
    private int _port;
    private String _urlSuffix;

    public void setHost(String host)
    {
        _host = host;
    }

    public String getHost()
    {
        return _host;
    }

    public void setPort(int port)
    {
        _port = port;
    }

    public int getPort()
    {
        return _port;
    }

    public void setURLSuffix(String urlSuffix)
    {
        _urlSuffix = urlSuffix;
    }

    public String getURLSuffix()
    {
        return _urlSuffix;
    }
}
