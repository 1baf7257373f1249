// Stand-in for com.sybase.persistence.Logger: records messages at a level.
package com.sybase.persistence;

public interface Logger
{
    void log(int level, String message);
}
