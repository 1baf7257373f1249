/*
 * Checks the values that the connection and synchronization profiles fall back to when nothing was
 * registered before BinaryLengthDB is first used.
 */
package BinaryLength;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Runs in a JVM of its own, where no profile is registered. */
public class DefaultProfileTest
{
    @Test
    public void withoutARegisteredProfileTheDefaultsApply()
    {
        assertEquals("binaryLength1_0.ulj", BinaryLengthDB.getConnectionProfile().getProperty("databaseFile"));
        assertEquals(16384, BinaryLengthDB.getConnectionProfile().getPageSize());
        // The synchronization profile has defaults of its own, checked apart from the connection
        // profile's file name and page size.
        assertEquals("mlserver.example", BinaryLengthDB.getSynchronizationProfile().getServerName());
        assertEquals(2480, BinaryLengthDB.getSynchronizationProfile().getPortNumber());
        assertEquals("http", BinaryLengthDB.getSynchronizationProfile().getNetworkProtocol());
        assertEquals("default", BinaryLengthDB.getSynchronizationProfile().getDomainName());
    }
}
