// Stand-in for com.sybase.persistence.SyncStatusListener: told of a synchronization's progress; false stops it.
package com.sybase.persistence;

public interface SyncStatusListener
{
    boolean objectSyncStatus(ObjectSyncStatusData data);
}
