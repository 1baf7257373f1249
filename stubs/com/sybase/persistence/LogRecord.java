// Stand-in for com.sybase.persistence.LogRecord: a message recorded at a level, kept as an entity.
package com.sybase.persistence;

import java.sql.Timestamp;

public interface LogRecord
{
    void setLevel(int level);

    void setMessage(String message);

    void setTimestamp(Timestamp timestamp);

    void save();
}
