// Stand-in for ianywhere.ultralitej.DatabaseManager: hands out the configuration of a database file.
package ianywhere.ultralitej;

public class DatabaseManager
{
    public static ConfigFile createConfigurationFile(String databaseFile)
    {
        return new ConfigFile(databaseFile);
    }
}
