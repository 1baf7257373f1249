// Stand-in for com.sybase.persistence.AbstractLogger: each message becomes a log record of the subclass's making, saved as a pending create.
package com.sybase.persistence;

import java.sql.Timestamp;

public abstract class AbstractLogger implements Logger
{
    protected abstract LogRecord createRealLogRecord();

    public void log(int level, String message)
    {
        LogRecord record = createRealLogRecord();
        record.setLevel(level);
        record.setMessage(message);
        record.setTimestamp(new Timestamp(System.currentTimeMillis()));
        record.save();
    }
}
