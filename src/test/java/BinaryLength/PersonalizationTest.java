/*
 * Tests values kept for each user and sent to the server. Personalization parameters are saved,
 * reloaded and carried by synchronize. A pk1 value too large to send is refused.
 * Synchronization-group settings are stored and also write a subscription row. Each test logs in
 * on an emptied database first, which leaves a key range and a sync user in place.
 */
package BinaryLength;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import BinaryLength.intrnl.SISSubscription;

import com.sybase.afx.util.PidUtil;
import com.sybase.collections.GenericList;
import com.sybase.persistence.SynchronizationGroup;
import com.sybase.persistence.SynchronizeException;

import org.junit.Before;
import org.junit.Test;

public class PersonalizationTest
{
    @Before
    public void loggedInOnAnEmptyDatabase() throws Exception
    {
        TestDatabase.empty();
        BinaryLengthDB.loginToSync("alice", "secret");
    }

    @Test
    public void personalizationParametersAreSavedAndLoaded() throws Exception
    {
        PersonalizationParameters pp = BinaryLengthDB.getPersonalizationParameters();
        // pk1 counts as user defined only after a value has been saved.
        assertFalse(pp.getPk1UserDefined());
        pp.setPk1(new byte[] { 4, 5, 6 });
        pp.save();
        PersonalizationParameters loaded = BinaryLengthDB.getPersonalizationParameters();
        assertArrayEquals(new byte[] { 4, 5, 6 }, loaded.getPk1());
        assertTrue(loaded.getPk1UserDefined());
        loaded.setPk1(new byte[] { 7 });
        loaded.save();
        // A second save replaces the stored value.
        assertArrayEquals(new byte[] { 7 }, BinaryLengthDB.getPersonalizationParameters().getPk1());

        loaded.setUsername("carol");
        loaded.setPassword("pw");
        // User name and password go through saveUserNamePassword and are checked on a newly loaded
        // object.
        loaded.saveUserNamePassword();
        assertEquals("carol", BinaryLengthDB.getPersonalizationParameters().getUsername());
        assertEquals("pw", BinaryLengthDB.getPersonalizationParameters().getPassword());

        // The values travel with the next synchronization.
        BinaryLengthDB.synchronize();
        assertTrue(BinaryLengthDB.isSynchronized("default"));
    }

    @Test
    public void aPk1TooLargeForTheAuthenticationParametersIsRefused() throws Exception
    {
        PersonalizationParameters pp = BinaryLengthDB.getPersonalizationParameters();
        // save accepts the large value. Only synchronize refuses it, and the group then stays
        // unsynchronized.
        pp.setPk1(new byte[1600]);
        pp.save();
        try
        {
            BinaryLengthDB.synchronize();
            fail("16 slots of 128 characters cannot carry it");
        }
        catch (SynchronizeException expected)
        {
        }
        assertFalse(BinaryLengthDB.isSynchronized("default"));
    }

    @Test
    public void synchronizationGroupSettingsAreStored() throws Exception
    {
        // The address set on the synchronization profile is the one the subscription row records.
        BinaryLengthDB.getSynchronizationProfile().setProperty("address", "device.test");
        SynchronizationGroup group = BinaryLengthDB.getSynchronizationGroup("default");
        assertEquals("default", group.getName());
        group.setInterval(30);
        group.setEnableSIS(true);
        // Saving the group also writes the SISSubscription row that is read below.
        group.save();

        SynchronizationGroup again = BinaryLengthDB.getSynchronizationGroup("default");
        assertEquals(30, again.getInterval());
        assertTrue(again.getEnableSIS());
        again.setInterval(60);
        again.save();
        assertEquals(60, BinaryLengthDB.getSynchronizationGroup("default").getInterval());

        // The row gathers values from several places: domain and group name, the package, the
        // remote id of the stored key range, the logged-in user, the device id from PidUtil, the
        // profile address, and a fixed protocol and app name.
        SISSubscription row = (SISSubscription) SISSubscription.findAll().item(0);
        assertEquals("default", row.getDomain());
        assertEquals("binarylength:1.0", row.getPackage());
        assertEquals("default", row.getSyncGroup());
        assertEquals(((KeyGenerator) KeyGenerator.findAll().item(0)).getRemoteId(), row.getClientId());
        assertEquals("alice", row.getUsername());
        assertEquals(PidUtil.getId(), row.getDeviceId());
        assertEquals("LIGHTWEIGHTPULL", row.getProtocol());
        assertEquals("device.test", row.getAddress());
        assertEquals("sup", row.getAppname());

        // After the setup, getAllSynchronizationGroups returns only the default group.
        GenericList<SynchronizationGroup> all = BinaryLengthDB.getAllSynchronizationGroups();
        assertEquals(1, all.size());
        assertEquals("default", all.item(0).getName());
    }
}
