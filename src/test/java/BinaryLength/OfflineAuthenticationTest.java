package BinaryLength;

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
        assertFalse(OfflineAuthentication.login("alice", "secret"));
        assertTrue(OfflineAuthentication.login("alice", "changed"));
    }
}
