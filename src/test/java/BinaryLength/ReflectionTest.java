/*
 * Tests the reflection layer. BinaryLengthDB_RM.instance creates objects, reads and writes
 * attributes, and invokes operations, each looked up through class metadata. Operations are
 * addressed by a numeric id and get their arguments in an ObjectList. The manager checks the count
 * and types of the arguments before it calls. It refuses unknown classes and operations that
 * belong to another class. Every entity's meta class pairs its metadata with this same manager.
 */
package BinaryLength;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sybase.collections.GenericList;
import com.sybase.collections.ObjectList;
import com.sybase.persistence.EntityClass;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.NoSuchClassException;
import com.sybase.reflection.NoSuchOperationException;
import com.sybase.reflection.OperationMetaData;

import java.sql.Timestamp;

import org.junit.Test;

public class ReflectionTest
{
    /**
     * The one manager instance used for every call. The last test checks that each meta class
     * returns this very object.
     */
    private static final BinaryLengthDB_RM RM = BinaryLengthDB_RM.instance;

    /**
     * Packs the values into an ObjectList in their given order, the argument form that invoke
     * takes.
     */
    private static ObjectList arguments(Object... values)
    {
        ObjectList list = new ObjectList();
        for (Object value : values)
        {
            list.add(value);
        }
        return list;
    }

    /**
     * Looks up the operation by id in the given class metadata and invokes it on target. In these
     * tests target is an object for instance operations and the metadata itself for static ones.
     */
    private static Object invoke(Object target, ClassMetaData cmd, int operationId, Object... values)
    {
        return RM.invoke(target, cmd.getOperation(operationId), arguments(values));
    }

    @Test
    public void attributesAreSetAndReadByMetadata()
    {
        ClassMetaData meta = Object1.getMetaData();
        Object1 o = (Object1) RM.newObject(meta);
        // Attributes are found by name and values are passed boxed. The same calls handle int,
        // byte array and long.
        RM.setValue(o, meta.getAttribute("a"), 5);
        RM.setValue(o, meta.getAttribute("b"), new byte[] { 9 });
        // 77L is boxed as a Long to match the long surrogate key, and getValue returns it as a
        // Long too.
        RM.setValue(o, meta.getAttribute("surrogateKey"), 77L);
        assertEquals(5, o.getA());
        assertEquals(77L, RM.getValue(o, meta.getAttribute("surrogateKey")));
        assertArrayEquals(new byte[] { 9 }, (byte[]) RM.getValue(o, meta.getAttribute("b")));

        ClassMetaData logMeta = LogRecordImpl.getMetaData();
        LogRecordImpl record = (LogRecordImpl) RM.newObject(logMeta);
        // The log record's Timestamp and String attributes go through the same setValue and
        // getValue calls.
        Timestamp now = new Timestamp(System.currentTimeMillis());
        RM.setValue(record, logMeta.getAttribute("message"), "text");
        RM.setValue(record, logMeta.getAttribute("timestamp"), now);
        assertEquals("text", record.getMessage());
        assertEquals(now, RM.getValue(record, logMeta.getAttribute("timestamp")));

        // KeyGenerator's String and long attributes work the same way.
        ClassMetaData keyMeta = KeyGenerator.getMetaData();
        KeyGenerator range = (KeyGenerator) RM.newObject(keyMeta);
        RM.setValue(range, keyMeta.getAttribute("remoteId"), "r");
        RM.setValue(range, keyMeta.getAttribute("lastId"), 10L);
        assertEquals("r", range.getRemoteId());
        assertEquals(10L, RM.getValue(range, keyMeta.getAttribute("lastId")));
    }

    @Test
    public void operationsAreInvokedByMetadata() throws Exception
    {
        TestDatabase.empty();
        TestDatabase.keyRange(1, 100);
        ClassMetaData meta = Object1.getMetaData();
        Object1 o = new Object1();
        o.setA(3);
        // The result of this call is not checked. The calls after it show its effect: one stored
        // object, with pending change 'C' and none with 'U'.
        invoke(o, meta, 2346);
        assertEquals(Boolean.TRUE, invoke(o, meta, 2562));
        assertEquals(1, ((GenericList<?>) invoke(meta, meta, 2347)).size());
        // A char argument travels as a boxed Character.
        assertEquals(1, ((GenericList<?>) invoke(meta, meta, 2423, 'C')).size());
        assertEquals(0, ((GenericList<?>) invoke(meta, meta, 2423, 'U')).size());

        // The user name set on the profile comes back from a static operation of the database
        // class.
        BinaryLengthDB.getSynchronizationProfile().setUserName("dave");
        ClassMetaData db = BinaryLengthDB.getMetaData();
        assertEquals("dave", invoke(db, db, 2318));
        assertEquals(Boolean.FALSE, invoke(db, db, 2341, "default"));
        // Once a password is stored, the two-argument operation returns TRUE only for the matching
        // password.
        OfflineAuthentication.store("dave", "secret");
        assertEquals(Boolean.TRUE, invoke(db, db, 2324, "dave", "secret"));
        assertEquals(Boolean.FALSE, invoke(db, db, 2324, "dave", "other"));
    }

    @Test
    public void wrongArgumentsUnknownClassesAndUnknownOperationsAreRejected() throws Exception
    {
        ClassMetaData db = BinaryLengthDB.getMetaData();
        // Each array breaks the one-string signature: no argument, two arguments, an Integer, or
        // null. Each one is refused with IllegalArgumentException before the call.
        for (Object[] wrong : new Object[][] { {}, { "default", "extra" }, { 1 }, { null } })
        {
            try
            {
                invoke(db, db, 2341, wrong);
                fail("rejected before the call");
            }
            catch (IllegalArgumentException expected)
            {
            }
        }
        try
        {
            // null can't become a char, so it is refused just like a wrong type.
            invoke(Object1.getMetaData(), Object1.getMetaData(), 2423, (Object) null);
            fail("a char takes no null");
        }
        catch (IllegalArgumentException expected)
        {
        }

        // Metadata with id 999 and no class behind it in this model, so the manager can't map it
        // to a class.
        EntityMetaData unknown = new EntityMetaData()
        {
            {
                setId(999);
            }

            public boolean isEntity()
            {
                return true;
            }

            public boolean isService()
            {
                return false;
            }
        };
        try
        {
            RM.newObject(unknown);
            fail();
        }
        catch (NoSuchClassException expected)
        {
        }
        try
        {
            // Using the unknown metadata as the target is refused with NoSuchClassException as
            // well.
            RM.invoke(unknown, Object1.getMetaData().getOperation(2347), arguments());
            fail();
        }
        catch (NoSuchClassException expected)
        {
        }
        // An operation of LogRecordImpl applied to an Object1 is refused with
        // NoSuchOperationException.
        OperationMetaData foreign = LogRecordImpl.getMetaData().getOperation(2583);
        try
        {
            RM.invoke(new Object1(), foreign, arguments());
            fail();
        }
        catch (NoSuchOperationException expected)
        {
        }
    }

    @Test
    public void metaClassesPairTheMetadataWithTheObjectManager()
    {
        // Both arrays list the same eight entities in the same order, so index i pairs each meta
        // class with its metadata.
        EntityClass[] entities = { Object1.getMetaClass(), LogRecordImpl.getMetaClass(), KeyGenerator.getMetaClass(), LocalKeyGenerator.getMetaClass(), OfflineAuthentication.getMetaClass(), ServerPersonalization.getMetaClass(), BinaryLength.intrnl.OperationReplay.getMetaClass(), BinaryLength.intrnl.SISSubscription.getMetaClass() };
        EntityMetaData[] metaData = { Object1.getMetaData(), LogRecordImpl.getMetaData(), KeyGenerator.getMetaData(), LocalKeyGenerator.getMetaData(), OfflineAuthentication.getMetaData(), ServerPersonalization.getMetaData(), BinaryLength.intrnl.OperationReplay.getMetaData(), BinaryLength.intrnl.SISSubscription.getMetaData() };
        for (int i = 0; i < entities.length; i++)
        {
            assertSame(metaData[i], entities[i].getMetaData());
            assertSame(RM, entities[i].getObjectManager());
        }
        // getMetaClass returns the same object on every call.
        assertSame(Object1.getMetaClass(), Object1.getMetaClass());
        assertSame(BinaryLengthDB.getMetaData(), BinaryLengthDB.getMetaClass().getMetaData());
        assertSame(RM, BinaryLengthDB.getMetaClass().getObjectManager());
        // The operation with id 2341 is flagged static, which matches the earlier calls that pass
        // the metadata instead of an instance.
        assertTrue(BinaryLengthDB.getMetaData().getOperation(2341).isStatic());
    }
}
