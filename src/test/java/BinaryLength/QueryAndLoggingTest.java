/*
 * Tests queries over entities and the log records kept in the database. Queries made of one
 * equality test select Object1 rows and count them, and executeQuery returns raw column values.
 * Log records written through the logger are submitted, synchronized, changed and deleted like
 * other pending entities. findByEntity selects records by component and entity key.
 */
package BinaryLength;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybase.collections.GenericList;
import com.sybase.persistence.AttributeTest;
import com.sybase.persistence.LogRecord;
import com.sybase.persistence.Query;
import com.sybase.persistence.QueryResultSet;

import org.junit.Before;
import org.junit.Test;

public class QueryAndLoggingTest
{
    @Before
    public void loggedInOnAnEmptyDatabase() throws Exception
    {
        TestDatabase.empty();
        BinaryLengthDB.loginToSync("alice", "secret");
    }

    /**
     * Builds a query with a single equality test. Values are given as strings even for int or
     * boolean columns.
     */
    private static Query where(String attribute, String value)
    {
        Query query = new Query();
        query.setTestCriteria(AttributeTest.equal(attribute, value));
        return query;
    }

    private static void object1(int a, byte[] b)
    {
        Object1 o = new Object1();
        o.setA(a);
        o.setB(b);
        o.create();
    }

    @Test
    public void findWithQueryAndGetSizeSelectTheMatchingRows() throws Exception
    {
        object1(1, new byte[] { 1 });
        object1(2, new byte[] { 2 });
        object1(2, null);
        // Two of the three rows have a equal to 2, one of them with a null b, so a null byte
        // column doesn't stop a row from matching.
        GenericList<Object1> found = Object1.findWithQuery(where("a", "2"));
        assertEquals(2, found.size());
        for (Object1 o : found)
        {
            assertEquals(2, o.getA());
            assertTrue(o.isPending());
        }
        assertEquals(2, Object1.getSize(where("a", "2")));
        assertEquals(0, Object1.getSize(where("a", "3")));
        // The pending column matches "1", and all three new creates are pending.
        assertEquals(3, Object1.getSize(where("pending", "1")));
    }

    @Test
    public void executeQueryGivesTheRowValues() throws Exception
    {
        object1(1, new byte[] { 1 });
        object1(2, new byte[] { 2, 3 });
        Query query = where("a", "2");
        // The query is given Object1's metadata as its entity before executeQuery runs it.
        query.setEntity(Object1.getMetaData());
        QueryResultSet rows = BinaryLengthDB.executeQuery(query);
        assertTrue(rows.next());
        // The values come back typed: an int, a byte array, a Boolean for pending and a char for
        // pendingChange.
        assertEquals(2, rows.getObject("a"));
        assertArrayEquals(new byte[] { 2, 3 }, (byte[]) rows.getObject("b"));
        assertEquals(Boolean.TRUE, rows.getObject("pending"));
        assertEquals('C', rows.getObject("pendingChange"));
        assertFalse(rows.next());
    }

    /**
     * Returns the first log record with the given message, or null when none matches.
     */
    private static LogRecordImpl logged(String message)
    {
        GenericList<LogRecord> records = BinaryLengthDB.getLogRecords(where("message", message));
        return records.size() == 0 ? null : (LogRecordImpl) records.item(0);
    }

    @Test
    public void loggedMessagesAreSubmittedUpdatedAndDeleted() throws Exception
    {
        // The logger stores each message as a log record that is a pending create and carries a
        // timestamp.
        BinaryLengthDB.getLogger().log(2, "first");
        BinaryLengthDB.getLogger().log(3, "second");
        LogRecordImpl first = logged("first");
        assertEquals(2, first.getLevel());
        assertTrue(first.getTimestamp() != null);
        assertTrue(first.isCreated());
        assertEquals(3, logged("second").getLevel());

        // Submitting and then synchronizing clears the pending state of both records.
        BinaryLengthDB.submitLogRecords();
        BinaryLengthDB.synchronize();
        first = logged("first");
        assertFalse(first.isPending());
        assertFalse(logged("second").isPending());

        first.setLevel(5);
        first.update();
        logged("second").delete();
        // A query sees each record once, as its pending change.
        assertEquals(5, logged("first").getLevel());
        assertEquals(1, LogRecordImpl.getSize(where("message", "first")));
        assertEquals('D', logged("second").getPendingChange());
        // Each change is a pending row beside the downloaded one.
        assertEquals(5, LogRecordImpl.getPendingObjects('U').item(0).getLevel());
        assertEquals("second", LogRecordImpl.getPendingObjects('D').item(0).getMessage());
        // The second round applies the update and the delete, so first keeps level 5, second is
        // gone and nothing stays pending.
        BinaryLengthDB.submitLogRecords();
        BinaryLengthDB.synchronize();
        first = logged("first");
        assertFalse(first.isPending());
        assertEquals(5, first.getLevel());
        assertNull(logged("second"));
        assertEquals(0, LogRecordImpl.getPendingObjects().size());
    }

    @Test
    public void findByEntityFindsTheRecordsOfOneEntity() throws Exception
    {
        LogRecordImpl record = new LogRecordImpl();
        record.setComponent("Object1");
        record.setEntityKey("17");
        record.setMessage("about 17");
        record.create();
        LogRecordImpl other = new LogRecordImpl();
        other.setComponent("Object1");
        other.setEntityKey("18");
        other.create();
        // Both records belong to Object1, but only the one with key "17" matches. The same key
        // under another component finds nothing.
        GenericList<LogRecord> found = LogRecordImpl.findByEntity("Object1", "17");
        assertEquals(1, found.size());
        assertEquals("about 17", ((LogRecordImpl) found.item(0)).getMessage());
        assertEquals(0, LogRecordImpl.findByEntity("KeyGenerator", "17").size());
    }
}
