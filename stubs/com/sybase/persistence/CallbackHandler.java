// Stand-in for com.sybase.persistence.CallbackHandler: told of synchronizations and of replay results.
package com.sybase.persistence;

import com.sybase.collections.GenericList;

public interface CallbackHandler
{
    /** Returning 0 before a synchronization cancels it. */
    int onSynchronize(GenericList<SynchronizationGroup> groups, SynchronizationContext context);

    void onReplaySuccess(MobileBusinessObject entity);

    void onReplayFailure(MobileBusinessObject entity);
}
