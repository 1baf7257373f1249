/*
 * Tests the credentials stored for logging in without the server. store saves a password for a
 * user, login compares a password against the stored one, and merge writes a given password hash
 * onto the stored row.
 */
package BinaryLength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OfflineAuthenticationTest
{
    @Test
    public void loginChecksTheStoredPassword() throws Exception
    {
        TestDatabase.empty();
        OfflineAuthentication.store("alice", "secret");
        assertTrue(OfflineAuthentication.login("alice", "secret"));
        assertFalse(OfflineAuthentication.login("alice", "other"));
        assertFalse(OfflineAuthentication.login("bob", "secret"));
        OfflineAuthentication.store("alice", "changed");
        // Storing again for the same user replaces the password rather than adding a second one.
        assertFalse(OfflineAuthentication.login("alice", "secret"));
        assertTrue(OfflineAuthentication.login("alice", "changed"));
    }

    @Test
    public void mergeWritesTheGivenPasswordHashOntoAStoredUser() throws Exception
    {
        TestDatabase.empty();
        OfflineAuthentication.store("alice", "secret");
        OfflineAuthentication stored = OfflineAuthentication.load("alice");
        stored.setPasswordHash(1);
        OfflineAuthentication.merge(stored);
        assertEquals(1, OfflineAuthentication.load("alice").getPasswordHash());
        OfflineAuthentication given = new OfflineAuthentication();
        given.setUser("alice");
        // A hash set from String.hashCode of the password is enough for login to accept that
        // password, so the stored hash has the same form.
        given.setPasswordHash("changed".hashCode());
        OfflineAuthentication.merge(given);
        assertTrue(OfflineAuthentication.login("alice", "changed"));
    }
}
