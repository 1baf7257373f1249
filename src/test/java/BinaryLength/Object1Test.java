/*
 * Tests Object1 as an entity whose changes stay pending until they are submitted. create stores
 * the row as a pending create along with a copy of its original state. refresh rereads the row and
 * save writes it. merge stores an object that was never created. cancelPending and
 * cancelPendingOperations drop pending creates. update and delete throw NoSuchOperationException.
 * Each test starts from an empty database with the key range 1..1000 stored.
 */
package BinaryLength;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybase.persistence.NoSuchOperationException;
import com.sybase.persistence.ObjectNotFoundException;

import org.junit.Before;
import org.junit.Test;

public class Object1Test
{
    @Before
    public void emptyDatabaseWithAKeyRange() throws Exception
    {
        TestDatabase.empty();
        TestDatabase.keyRange(1, 1000);
    }

    /**
     * Builds and creates an Object1, so the object returned is already stored as a pending create.
     */
    private static Object1 created(int a, byte[] b)
    {
        Object1 o = new Object1();
        o.setA(a);
        o.setB(b);
        o.create();
        return o;
    }

    @Test
    public void createStoresAPendingCreateAndItsOriginalState() throws Exception
    {
        Object1 o = created(7, new byte[] { 1, 2, 3 });
        // create assigns a nonzero surrogate key and the object no longer counts as new.
        assertTrue(o.getSurrogateKey() != 0);
        assertFalse(o.isNew());
        Object1 found = Object1.find(o.getSurrogateKey());
        assertEquals(7, found.getA());
        assertArrayEquals(new byte[] { 1, 2, 3 }, found.getB());
        assertTrue(found.isPending());
        assertTrue(found.isCreated());
        assertEquals('C', found.getPendingChange());
        assertEquals("create", found.getLastOperation());
        // The original state is a separate Object1 that holds the values from the time of the
        // create.
        assertNotNull(found.getOriginalState());
        assertEquals(7, found.getOriginalState().getA());
        assertEquals(1, Object1.findAll().size());
    }

    @Test(expected = ObjectNotFoundException.class)
    public void loadOfAMissingKeyThrows() throws Exception
    {
        // For a missing key, find returns null while load throws ObjectNotFoundException.
        assertNull(Object1.find(12345L));
        Object1.load(12345L);
    }

    @Test
    public void saveAndRefreshAndMerge() throws Exception
    {
        Object1 o = created(1, null);
        o.setA(2);
        // refresh rereads the stored row and drops the unsaved change from 1 to 2.
        o.refresh();
        assertEquals(1, o.getA());
        o.setA(3);
        o.save();
        assertEquals(3, Object1.load(o.getSurrogateKey()).getA());

        Object1 fresh = new Object1();
        fresh.setA(4);
        // fresh was never created, so merge stores it as a create and assigns the key that load
        // then finds.
        Object1 merged = Object1.merge(fresh);
        assertTrue(merged.isCreated());
        assertEquals(4, Object1.load(fresh.getSurrogateKey()).getA());
        assertEquals(2, Object1.findAll().size());
    }

    @Test
    public void pendingObjectsByChange() throws Exception
    {
        created(1, null);
        created(2, null);
        assertEquals(2, Object1.getPendingObjects().size());
        assertEquals(2, Object1.getPendingObjects('C').size());
        assertEquals(0, Object1.getPendingObjects('U').size());
        // With two pending rows, getPendingObjects(1, 5) and findAll(0, 1) each return only one,
        // so their int arguments narrow the result.
        assertEquals(1, Object1.getPendingObjects(1, 5).size());
        assertEquals(1, Object1.findAll(0, 1).size());
    }

    @Test
    public void cancelPendingRemovesAPendingCreate() throws Exception
    {
        Object1 o = created(1, null);
        created(2, null);
        o.cancelPending();
        assertFalse(o.isPending());
        // Cancelling a pending create removes the row itself, not only its pending flag.
        assertNull(Object1.find(o.getSurrogateKey()));
        assertEquals(1, Object1.findAll().size());
        // cancelPendingOperations drops the remaining pending create as well.
        BinaryLengthDB.cancelPendingOperations();
        assertEquals(0, Object1.findAll().size());
        assertEquals(0, Object1.getPendingObjects().size());
    }

    @Test(expected = NoSuchOperationException.class)
    public void updateIsNotOffered() throws Exception
    {
        // The method exists on Object1 but throws NoSuchOperationException when called.
        created(1, null).update();
    }

    @Test(expected = NoSuchOperationException.class)
    public void deleteIsNotOffered() throws Exception
    {
        created(1, null).delete();
    }
}
