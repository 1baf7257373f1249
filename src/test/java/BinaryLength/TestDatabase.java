package BinaryLength;

import java.io.File;
import java.nio.file.Files;

/**
 * Points BinaryLengthDB at a database in a new temporary folder (before its first connection) and
 * gives each test an empty database.
 */
public class TestDatabase
{
    private static File _dir;

    /**
     * Creates the folder once per JVM run; only that first call sets the database file, so later
     * calls keep the same path.
     */
    public static File folder() throws Exception
    {
        if (_dir == null)
        {
            _dir = Files.createTempDirectory("binarylength").toFile();
            BinaryLengthDB.getConnectionProfile().setProperty("databaseFile", new File(_dir, "test.ulj").getPath());
        }
        return _dir;
    }

    public static void empty() throws Exception
    {
        // Sets the database file before it is deleted and recreated.
        folder();
        BinaryLengthDB.deleteDatabase();
        BinaryLengthDB.createDatabase();
    }

    /** A key range in the key generator table, as a synchronization leaves it. */
    public static void keyRange(long first, long last) throws Exception
    {
        KeyGenerator range = new KeyGenerator();
        range.setRemoteId("test");
        range.setBatchId(1);
        range.setFirstId(first);
        // Next equal to first leaves the whole range from first to last unused.
        range.setNextId(first);
        range.setLastId(last);
        range.create();
    }
}
