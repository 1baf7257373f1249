// Stand-in for com.sybase.persistence.DefaultCallbackHandler: lets every synchronization go on and ignores replay results.
package com.sybase.persistence;

import com.sybase.collections.GenericList;

public class DefaultCallbackHandler implements CallbackHandler
{
    public int onSynchronize(GenericList<SynchronizationGroup> groups, SynchronizationContext context)
    {
        return 1;
    }

    public void onReplaySuccess(MobileBusinessObject entity)
    {
    }

    public void onReplayFailure(MobileBusinessObject entity)
    {
    }
}
