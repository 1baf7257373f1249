/*
 * Tests the life cycle of the local database file. getConnection creates a missing database.
 * deleteDatabase followed by createDatabase gives an empty one. The primary key of the key-range
 * table refuses a second copy of the same row. The folder comes from TestDatabase.folder, and on
 * disk the configured name test.ulj has .mv.db appended.
 */
package BinaryLength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class LocalDatabaseTest
{
    @Test
    public void getConnectionCreatesAMissingDatabase() throws Exception
    {
        File folder = TestDatabase.folder();
        BinaryLengthDB.deleteDatabase();
        assertFalse(BinaryLengthDB.databaseExists());
        BinaryLengthDB.getConnection();
        assertTrue(BinaryLengthDB.databaseExists());
        assertTrue(new File(folder, "test.ulj.mv.db").exists());
        // All tables, primary keys and publications are there.
        assertEquals(0, Object1.findAll().size());
        assertEquals(0, KeyGenerator.findAll().size());
        // None of the three synchronization groups counts as synchronized in a new database.
        assertFalse(BinaryLengthDB.isSynchronized("default"));
        assertFalse(BinaryLengthDB.isSynchronized("system"));
        assertFalse(BinaryLengthDB.isSynchronized("initialSync"));
        BinaryLengthDB.closeConnection();
        // Closing the connection keeps the file.
        assertTrue(BinaryLengthDB.databaseExists());
    }

    @Test
    public void deleteThenCreateGivesAnEmptyDatabase() throws Exception
    {
        TestDatabase.empty();
        TestDatabase.keyRange(1, 10);
        OfflineAuthentication.store("user", "secret");
        BinaryLengthDB.deleteDatabase();
        assertFalse(BinaryLengthDB.databaseExists());
        BinaryLengthDB.createDatabase();
        assertTrue(BinaryLengthDB.databaseExists());
        assertEquals(0, KeyGenerator.findAll().size());
        // The stored offline login went away with the deleted database, so the same credentials
        // now fail.
        assertFalse(OfflineAuthentication.login("user", "secret"));
    }

    @Test
    public void aPrimaryKeyHoldsEachKeyOnce() throws Exception
    {
        TestDatabase.empty();
        TestDatabase.keyRange(1, 10);
        try
        {
            // Inserting the same range again breaks the primary key. The first row stays, as the
            // count of one afterwards shows.
            TestDatabase.keyRange(1, 10);
            org.junit.Assert.fail();
        }
        catch (com.sybase.persistence.PersistenceException expected)
        {
        }
        assertEquals(1, KeyGenerator.findAll().size());
    }
}
