// Stand-in for ianywhere.ultralitej.SyncObserver: told of the progress of a synchronization.
package ianywhere.ultralitej;

public interface SyncObserver
{
    /** Returning false stops the synchronization. */
    boolean syncProgress(int state, SyncResult result);
}
