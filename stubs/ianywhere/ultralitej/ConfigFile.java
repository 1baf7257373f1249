// Stand-in for ianywhere.ultralitej.ConfigFile: the settings a database file is opened with.
package ianywhere.ultralitej;

public class ConfigFile
{
    private String _databaseFile;
    private boolean _lazyLoadIndexes;
    private int _pageSize;
    private int _cacheSize;
    private String _password;

    ConfigFile(String databaseFile)
    {
        _databaseFile = databaseFile;
    }

    public String getDatabaseFile()
    {
        return _databaseFile;
    }

    public void setLazyLoadIndexes(boolean lazy)
    {
        _lazyLoadIndexes = lazy;
    }

    public void setPageSize(int pageSize)
    {
        _pageSize = pageSize;
    }

    public void setCacheSize(int cacheSize)
    {
        _cacheSize = cacheSize;
    }

    public void setPassword(String password)
    {
        _password = password;
    }

    /**
     * The H2 URL of the database file: H2 keeps its own files beside it (name + ".mv.db"). A
     * password encrypts the file; a cache size is given to H2 in KB.
     */
    public String getURL()
    {
        // Page size and lazy index loading are stored but never reach the URL, so in this stub
        // they change nothing. In UltraLiteJ they shape how the database is created and loaded.
        String url = "jdbc:h2:file:" + new java.io.File(_databaseFile).getAbsolutePath() + ";DATABASE_TO_LOWER=TRUE";
        if (_password != null)
        {
            url += ";CIPHER=AES";
        }
        if (_cacheSize > 0)
        {
            url += ";CACHE_SIZE=" + _cacheSize;
        }
        return url;
    }

    /** H2 takes the file password, a space, then the user password. */
    public String getPassword()
    {
        return _password == null ? "" : _password + " " + _password;
    }
}
