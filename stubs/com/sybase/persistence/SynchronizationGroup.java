// Stand-in for com.sybase.persistence.SynchronizationGroup: the settings of one synchronization group.
package com.sybase.persistence;

public interface SynchronizationGroup
{
    String getName();

    int getInterval();

    void setInterval(int interval);

    boolean getEnableSIS();

    void setEnableSIS(boolean enable);

    void save();
}
