// Stand-in for com.sybase.persistence.OperationReplay: an uploaded operation and the server's answer to it.
package com.sybase.persistence;

public interface OperationReplay
{
    String getParameters();

    String getException();

    String getAttributes();

    void delete();
}
