/*
 * Checks that a connection profile registered as binaryLength1_0 before BinaryLengthDB is first
 * used replaces the default one. It also checks that a synchronization profile registered under
 * the name the connection profile gives for it supplies the server name.
 */
package BinaryLength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sybase.persistence.ConnectionProfile;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Runs in a JVM of its own, where BinaryLengthDB is first used here. */
public class RegisteredProfileTest
{
    @Test
    public void aProfileRegisteredBeforeFirstUseReplacesTheDefault() throws Exception
    {
        // A new temporary folder, so the database file found at the end can only come from this
        // test.
        File db = new File(Files.createTempDirectory("binarylength").toFile(), "registered.ulj");
        ConnectionProfile profile = new ConnectionProfile("binaryLength1_0");
        profile.setProperty("databaseFile", db.getPath());
        ConnectionProfile.register(profile);
        // The sync profile is registered under the name the connection profile reports, so
        // BinaryLengthDB finds it there.
        ConnectionProfile sync = new ConnectionProfile(profile.getSyncProfile().getName());
        sync.setServerName("sync.test");
        ConnectionProfile.register(sync);

        assertSame(profile, BinaryLengthDB.getConnectionProfile());
        assertEquals("sync.test", BinaryLengthDB.getSynchronizationProfile().getServerName());
        BinaryLengthDB.getConnection();
        // On disk, .mv.db is appended to the configured path.
        assertTrue(new File(db.getPath() + ".mv.db").exists());
    }
}
