// Stand-in for com.sybase.persistence.MobileBusinessObject: a business object whose pending changes are submitted to the server.
package com.sybase.persistence;

public interface MobileBusinessObject
{
    void submitPending();
}
