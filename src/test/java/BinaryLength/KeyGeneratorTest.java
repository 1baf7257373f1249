/*
 * Tests the id ranges behind key generation, on an emptied test database. KeyGenerator hands out
 * ids from stored ranges, which come from TestDatabase.keyRange or from new rows. When none is
 * left it throws SynchronizeRequiredException. initSync adds two placeholder rows and drops them
 * once real ranges are stored. LocalKeyGenerator reserves batches of ids in its own table and
 * records with saveBatch how far a batch got.
 */
package BinaryLength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sybase.persistence.SynchronizeRequiredException;

import org.junit.Before;
import org.junit.Test;

public class KeyGeneratorTest
{
    @Before
    public void emptyDatabase() throws Exception
    {
        // Each test starts from an empty database, so ranges left by earlier tests don't change
        // the counts.
        TestDatabase.empty();
    }

    @Test
    public void generateIdHandsOutConsecutiveIdsAndStoresTheNext() throws Exception
    {
        // With the range 100..102 the first two calls give 100 and 101, and the stored nextId is
        // then 102. The third call gives 102 and a fourth finds the range used up.
        TestDatabase.keyRange(100, 102);
        assertEquals(100, KeyGenerator.generateId());
        assertEquals(101, KeyGenerator.generateId());
        assertEquals(102, ((KeyGenerator) KeyGenerator.findAll().item(0)).getNextId());
        assertEquals(102, KeyGenerator.generateId());
        try
        {
            KeyGenerator.generateId();
            fail("the range is used up");
        }
        catch (SynchronizeRequiredException expected)
        {
        }
    }

    @Test(expected = SynchronizeRequiredException.class)
    public void generateIdWithoutARangeAsksForASynchronization() throws Exception
    {
        // An empty table has no range at all, which generateId treats the same as a used-up range.
        KeyGenerator.generateId();
    }

    @Test
    public void initSyncAddsPlaceholdersThenDropsThemOnceRangesArrive() throws Exception
    {
        // On an empty table initSync returns true and leaves two rows. Once two real ranges exist
        // it returns false and the count stays at two, so the placeholders were dropped and not
        // kept beside the ranges.
        assertEquals(true, KeyGenerator.initSync());
        assertEquals(2, KeyGenerator.findAll().size());
        TestDatabase.keyRange(1000, 1999);
        KeyGenerator second = new KeyGenerator();
        second.setRemoteId("test");
        second.setBatchId(2);
        second.setFirstId(2000);
        second.setNextId(2000);
        second.setLastId(2999);
        second.create();
        assertEquals(false, KeyGenerator.initSync());
        assertEquals(2, KeyGenerator.findAll().size());
        // Ids come from the range that starts at 1000, not the one at 2000.
        assertEquals(1000, KeyGenerator.generateId());
    }

    @Test
    public void localKeyGeneratorHandsOutIdsFromStoredBatches() throws Exception
    {
        long first = LocalKeyGenerator.generateId();
        long second = LocalKeyGenerator.generateId();
        // Ids within one batch are consecutive.
        assertEquals(first + 1, second);
        LocalKeyGeneratorPK pk = new LocalKeyGeneratorPK();
        pk.setRemoteId("*");
        pk.setBatchId(1);
        // The batch in use is reserved in the table, and saveBatch stores how far it got.
        assertEquals(first + 100000, LocalKeyGenerator.find(pk).getNextId());
        LocalKeyGenerator.saveBatch();
        // After saveBatch the stored nextId falls back to one past the last id actually used.
        assertEquals(second + 1, LocalKeyGenerator.find(pk).getNextId());
        // An id handed out after saveBatch is not offered again by the next reservation.
        long third = LocalKeyGenerator.generateId();
        assertTrue(LocalKeyGenerator.find(pk).getNextId() > third);
    }

    @Test
    public void mergeWritesTheGivenValuesOntoAStoredRange() throws Exception
    {
        TestDatabase.keyRange(100, 199);
        KeyGenerator stored = (KeyGenerator) KeyGenerator.findAll().item(0);
        stored.setNextId(150);
        // Merging a row read from the table writes its changed nextId back to the same row.
        KeyGenerator.merge(stored);
        assertEquals(150, KeyGenerator.find(stored._pk()).getNextId());
        KeyGenerator given = new KeyGenerator();
        given.setRemoteId("test");
        given.setBatchId(1);
        given.setFirstId(100);
        given.setNextId(160);
        given.setLastId(199);
        // A new object with the same remoteId and batchId lands on the stored row instead of
        // adding one, and generateId then continues from its nextId of 160.
        KeyGenerator.merge(given);
        assertEquals(1, KeyGenerator.findAll().size());
        assertEquals(160, KeyGenerator.generateId());
    }
}
