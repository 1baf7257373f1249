/*
 * Tests login, synchronization, replay of submitted operations and data cleanup. Before each test
 * the database is emptied, a RecordingHandler is registered and the user logs in. For the first
 * login this is an online login that brings key ranges and stores an offline login. The handler
 * collects statuses, group names, user contexts, exceptions and replay results for the assertions,
 * and is unregistered after each test. Submitted operations become operation-replay rows, which
 * are completed and removed later, and the handler is told of each success or failure.
 */
package BinaryLength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sybase.collections.GenericList;
import com.sybase.persistence.CallbackHandler;
import com.sybase.persistence.LogRecord;
import com.sybase.persistence.MobileBusinessObject;
import com.sybase.persistence.ObjectSyncStatusData;
import com.sybase.persistence.Query;
import com.sybase.persistence.QueryResultSet;
import com.sybase.persistence.SyncStatusListener;
import com.sybase.persistence.SynchronizationContext;
import com.sybase.persistence.SynchronizationGroup;
import com.sybase.persistence.SynchronizeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SynchronizeTest
{
    /** Records what the database tells its callback handler. */
    static class RecordingHandler implements CallbackHandler
    {
        /**
         * One status per onSynchronize call, in call order. groups gets one entry per group of
         * each call, so the two lists stay the same length only while each call names a single
         * group.
         */
        List<Integer> statuses = new ArrayList<Integer>();
        List<String> groups = new ArrayList<String>();
        List<Object> contexts = new ArrayList<Object>();
        List<Exception> exceptions = new ArrayList<Exception>();
        List<MobileBusinessObject> succeeded = new ArrayList<MobileBusinessObject>();
        List<MobileBusinessObject> failed = new ArrayList<MobileBusinessObject>();
        /**
         * What onSynchronize returns for status 1, the status each observed run starts with. A
         * test sets it to 0 to stop the run.
         */
        int answerAtBegin = 1;
        /**
         * Released by the first call whose status isn't 1, so a test can wait until a background
         * synchronization has ended. Any later countDown has no further effect.
         */
        CountDownLatch ended = new CountDownLatch(1);

        /**
         * Synchronized so that calls from a synchronization started by beginSynchronize don't
         * interleave their list updates.
         */
        public synchronized int onSynchronize(GenericList<SynchronizationGroup> sgs, SynchronizationContext context)
        {
            statuses.add(context.getStatus());
            contexts.add(context.getUserContext());
            for (SynchronizationGroup sg : sgs)
            {
                groups.add(sg.getName());
            }
            // Only status 5 carries the exception this handler keeps. The cancel test expects it
            // to be the same exception synchronize throws.
            if (context.getStatus() == 5)
            {
                exceptions.add(context.getException());
            }
            if (context.getStatus() != 1)
            {
                ended.countDown();
            }
            // Returns answerAtBegin for status 1 and 1 for every other status.
            return context.getStatus() == 1 ? answerAtBegin : 1;
        }

        public void onReplaySuccess(MobileBusinessObject entity)
        {
            succeeded.add(entity);
        }

        public void onReplayFailure(MobileBusinessObject entity)
        {
            failed.add(entity);
        }
    }

    private RecordingHandler handler = new RecordingHandler();

    @Before
    public void loggedInOnAnEmptyDatabase() throws Exception
    {
        TestDatabase.empty();
        // The registration belongs to BinaryLengthDB, not to this test object, which is why it is
        // reset to null after each test.
        BinaryLengthDB.registerCallbackHandler(handler);
        BinaryLengthDB.loginToSync("alice", "secret");
    }

    @After
    public void defaultHandler()
    {
        BinaryLengthDB.registerCallbackHandler(null);
    }

    @Test
    public void loginToSyncLogsInOnlineThenOffline() throws Exception
    {
        // The online login brought key ranges; initialSync left usable ones only.
        assertTrue(BinaryLengthDB.isSynchronized("initialSync"));
        assertEquals(2, KeyGenerator.findAll().size());
        // Each remaining range must have a lastId other than -1 and a nextId no greater than
        // lastId, so generateId has an id to give.
        for (KeyGenerator range : KeyGenerator.findAll())
        {
            assertTrue(range.getLastId() != -1 && range.getNextId() <= range.getLastId());
        }
        assertTrue(KeyGenerator.generateId() > 0);
        assertTrue(OfflineAuthentication.login("alice", "secret"));
        long synchronizedAt = BinaryLengthDB.getLastSynchronizationTime("initialSync").getTime();

        // The pause ensures a new synchronization would record a different time, so an unchanged
        // time shows that none happened.
        Thread.sleep(5);
        BinaryLengthDB.loginToSync("alice", "secret");
        // Offline this time: no synchronization.
        assertEquals(synchronizedAt, BinaryLengthDB.getLastSynchronizationTime("initialSync").getTime());
        // offlineLogin checks against the stored password and refuses a wrong one.
        assertFalse(BinaryLengthDB.offlineLogin("alice", "wrong"));
        assertEquals("alice", BinaryLengthDB.getSyncUsername());
    }

    @Test
    public void onlineLoginWithoutAPasswordFailsAndStoresNothing() throws Exception
    {
        try
        {
            // The server refuses a null password, and the exception message carries the server's
            // error name.
            BinaryLengthDB.onlineLogin("bob", null);
            fail("the server refuses a login without password");
        }
        catch (SynchronizeException expected)
        {
            assertTrue(expected.getMessage().contains("INVALID_MOBILINK_ID_OR_PASSWORD"));
        }
        // The failed online login stored no offline credentials for that user.
        assertFalse(OfflineAuthentication.login("bob", "x"));
    }

    @Test
    public void synchronizeEveryWay() throws Exception
    {
        assertFalse(BinaryLengthDB.isSynchronized("default"));
        // synchronize() with no group synchronizes default and never calls the handler, as the
        // empty status list shows.
        BinaryLengthDB.synchronize();
        assertTrue(BinaryLengthDB.isSynchronized("default"));
        assertTrue(System.currentTimeMillis() - BinaryLengthDB.getLastSynchronizationTime("default").getTime() < 60000);
        assertEquals(Arrays.asList(), handler.statuses);
        BinaryLengthDB.synchronize("system");
        assertTrue(BinaryLengthDB.isSynchronized("system"));
        // A named group reports status 1 at the start and 4 at the end, each call naming that
        // group.
        assertEquals(Arrays.asList(1, 4), handler.statuses);
        assertEquals(Arrays.asList("system", "system"), handler.groups);

        final List<ObjectSyncStatusData> reports = new ArrayList<ObjectSyncStatusData>();
        SyncStatusListener listener = new SyncStatusListener()
        {
            public boolean objectSyncStatus(ObjectSyncStatusData data)
            {
                reports.add(data);
                return true;
            }
        };
        BinaryLengthDB.synchronize(listener);
        // The listener is told of several entities and states during one run, so more than two
        // reports come in.
        assertTrue(reports.size() > 2);
        List<String> mbos = new ArrayList<String>();
        List<Integer> states = new ArrayList<Integer>();
        for (ObjectSyncStatusData data : reports)
        {
            mbos.add(data.getCurrentMBO());
            states.add(data.getSyncStatusState());
        }
        assertTrue(mbos.contains("Object1"));
        assertTrue(mbos.contains("KeyGenerator"));
        assertTrue(states.contains(0) && states.contains(4) && states.contains(5) && states.contains(10));
        // The first report lists six entity names for the default group. For initialSync the list
        // shrinks to ServerPersonalization and KeyGenerator.
        assertEquals(Arrays.asList("Object1", "LogRecordImpl", "OperationReplay", "SISSubscription", "ServerPersonalization", "KeyGenerator"), Arrays.asList(reports.get(0).getMBONames()));
        assertNotNull(reports.get(0).getConnection());

        reports.clear();
        BinaryLengthDB.synchronize("initialSync", listener);
        assertEquals(Arrays.asList("ServerPersonalization", "KeyGenerator"), Arrays.asList(reports.get(0).getMBONames()));
    }

    @Test
    public void aListenerReturningFalseStopsTheSynchronization() throws Exception
    {
        try
        {
            BinaryLengthDB.synchronize("default", new SyncStatusListener()
            {
                public boolean objectSyncStatus(ObjectSyncStatusData data)
                {
                    // A listener that returns false ends the run with SynchronizeException and
                    // leaves the group unsynchronized.
                    return false;
                }
            });
            fail("stopped by the listener");
        }
        catch (SynchronizeException expected)
        {
        }
        assertFalse(BinaryLengthDB.isSynchronized("default"));
    }

    @Test
    public void theCallbackHandlerCanCancelAndIsToldOfFailures() throws Exception
    {
        // Answering 0 at status 1 stops the run quietly: no exception, no further status, and the
        // group stays unsynchronized.
        handler.answerAtBegin = 0;
        BinaryLengthDB.synchronize("default");
        assertFalse(BinaryLengthDB.isSynchronized("default"));
        assertEquals(Arrays.asList(1), handler.statuses);

        handler.answerAtBegin = 1;
        // Without a password the run fails after it has started. Together with the earlier run the
        // statuses become 1, 1, 5, and the handler gets the same exception that synchronize
        // throws.
        BinaryLengthDB.getSynchronizationProfile().setPassword(null);
        try
        {
            BinaryLengthDB.synchronize("default");
            fail("no password");
        }
        catch (SynchronizeException expected)
        {
            assertEquals(expected, handler.exceptions.get(0));
        }
        assertEquals(Arrays.asList(1, 1, 5), handler.statuses);
    }

    @Test
    public void synchronizeIfNeededAndInTheBackground() throws Exception
    {
        // synchronizeIfNeeded leaves the default group unsynchronized here, so the later check
        // shows the background run's effect.
        BinaryLengthDB.synchronizeIfNeeded();
        assertFalse(BinaryLengthDB.isSynchronized("default"));
        // beginSynchronize returns without waiting. The test waits up to 30 seconds on the latch,
        // then checks the passed user context, a final status of 4 and the synchronized group.
        BinaryLengthDB.beginSynchronize(BinaryLengthDB.getAllSynchronizationGroups(), "context");
        assertTrue(handler.ended.await(30, TimeUnit.SECONDS));
        assertEquals("context", handler.contexts.get(handler.contexts.size() - 1));
        assertEquals(4, (int) handler.statuses.get(handler.statuses.size() - 1));
        assertTrue(BinaryLengthDB.isSynchronized("default"));
    }

    @Test
    public void aSubmittedCreateIsAcceptedAndLogged() throws Exception
    {
        Object1 o = new Object1();
        o.setA(5);
        o.create();
        // The handler is also registered on Object1 itself, and two success reports come back for
        // this one create.
        Object1.registerCallbackHandler(handler);
        BinaryLengthDB.submitPendingOperations();
        // Submitting turns the pending create into one replay row and empties the pending list.
        assertEquals(1, replays().size());
        assertEquals(0, Object1.getPendingObjects().size());
        BinaryLengthDB.synchronize();

        // After synchronize the row is accepted: it isn't pending, the replay row is gone, and one
        // log record holds its surrogate key as entity key.
        Object1 accepted = Object1.load(o.getSurrogateKey());
        assertFalse(accepted.isPending());
        assertEquals(5, accepted.getA());
        assertEquals(1, Object1.findAll().size());
        assertEquals(0, Object1.getPendingObjects().size());
        assertEquals(0, replays().size());
        assertEquals(2, handler.succeeded.size());
        GenericList<LogRecord> logs = accepted.getLogRecords();
        assertEquals(1, logs.size());
        assertEquals(String.valueOf(o.getSurrogateKey()), ((LogRecordImpl) logs.item(0)).getEntityKey());
    }

    @Test
    public void aReplayFailureLeavesTheRowPending() throws Exception
    {
        Object1 o = new Object1();
        o.setA(5);
        o.create();
        o.submitPending();
        // The test marks the replay as completed with an exception text itself, then calls finish
        // directly to process it.
        BinaryLength.intrnl.OperationReplay replay = BinaryLength.intrnl.OperationReplay.load(replays().get(0));
        replay.setCompleted(true);
        replay.setException("{\"reason\":\"refused\"}");
        replay.save();
        BinaryLengthDB.registerCallbackHandler(handler);
        BinaryLength.intrnl.OperationReplay.finish();

        // A failed replay goes to onReplayFailure. The row stays pending with a nonzero replay
        // failure, and the replay row is still removed.
        assertEquals(1, handler.failed.size());
        Object1 failed = Object1.load(o.getSurrogateKey());
        assertTrue(failed.isPending());
        assertTrue(failed.getReplayFailure() != 0);
        assertEquals(1, Object1.getPendingObjects().size());
        assertEquals(0, replays().size());
    }

    @Test
    public void cancelAfterSubmitRemovesThePendingCreate() throws Exception
    {
        Object1 o = new Object1();
        o.create();
        BinaryLengthDB.submitPendingOperations();
        // cancelPendingOperations after a submit still leaves cancelPending able to remove the
        // create.
        BinaryLengthDB.cancelPendingOperations();
        o.cancelPending();
        assertEquals(0, Object1.findAll().size());
    }

    @Test
    public void cleanAllDataKeepsTheOfflineLoginOnlyWhenAsked() throws Exception
    {
        BinaryLengthDB.synchronize();
        new Object1().create();
        // With true, cleanAllData removes rows and the synchronized state but keeps the offline
        // login. With false the login goes too.
        BinaryLengthDB.cleanAllData(true);
        assertEquals(0, Object1.findAll().size());
        assertFalse(BinaryLengthDB.isSynchronized("default"));
        assertTrue(OfflineAuthentication.login("alice", "secret"));
        BinaryLengthDB.cleanAllData(false);
        assertFalse(OfflineAuthentication.login("alice", "secret"));
    }

    /** The uploaded operation replays, read through a query on their entity. */
    private static List<Long> replays()
    {
        // With no test criteria the query returns every replay row, and each requestId comes back
        // as a Long.
        Query query = new Query();
        query.setEntity(BinaryLength.intrnl.OperationReplay.getMetaData());
        QueryResultSet rows = BinaryLengthDB.executeQuery(query);
        List<Long> ids = new ArrayList<Long>();
        while (rows.next())
        {
            ids.add((Long) rows.getObject("requestId"));
        }
        return ids;
    }
}
