// Stand-in for com.sybase.persistence.AbstractEntity: the pending and replay state of an entity and
// the finders that fill a list through the entity's own bind.
package com.sybase.persistence;

import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.ulj.ResultUtil;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.collections.GenericList;

import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ResultSet;
import ianywhere.ultralitej.ULjException;

public abstract class AbstractEntity
{
    protected boolean _isNew = true;
    protected boolean _isDirty;
    protected boolean _isDeleted;
    protected boolean __pending;
    protected char __pendingChange;
    protected long __replayPending;
    protected long __replayFailure;
    protected long __replayCounter;
    protected boolean __disableSubmit;

    /** Reads the row in the order of the entity's attributes. */
    protected abstract void bind(ResultSet rs) throws ULjException;

    public boolean isNew()
    {
        return _isNew;
    }

    public boolean isDirty()
    {
        return _isDirty;
    }

    public boolean isPending()
    {
        return __pending;
    }

    public boolean isCreated()
    {
        return __pending && __pendingChange == 'C';
    }

    public boolean isUpdated()
    {
        return __pending && __pendingChange == 'U';
    }

    public boolean getPending()
    {
        return __pending;
    }

    public void setPending(boolean value)
    {
        __pending = value;
    }

    public char getPendingChange()
    {
        return __pendingChange;
    }

    public void setPendingChange(char value)
    {
        __pendingChange = value;
    }

    public long getReplayPending()
    {
        return __replayPending;
    }

    public void setReplayPending(long value)
    {
        __replayPending = value;
    }

    public long getReplayFailure()
    {
        return __replayFailure;
    }

    public void setReplayFailure(long value)
    {
        __replayFailure = value;
    }

    public long getReplayCounter()
    {
        return __replayCounter;
    }

    public void setReplayCounter(long value)
    {
        __replayCounter = value;
    }

    public boolean getDisableSubmit()
    {
        return __disableSubmit;
    }

    public void setDisableSubmit(boolean value)
    {
        __disableSubmit = value;
    }

    private static <T extends AbstractEntity> void fill(ConnectionWrapper conn, PreparedStatement ps, GenericList<T> list, Class<T> type) throws ULjException
    {
        ResultSet rs = ps.executeQuery();
        int count = 0;
        try
        {
            while (ResultUtil.next(rs))
            {
                T entity = type.getDeclaredConstructor().newInstance();
                entity.bind(rs);
                list.add(entity);
                count++;
            }
        }
        catch (ReflectiveOperationException ex)
        {
            throw new PersistenceException(ex.toString(), ex);
        }
        ResultUtil.close(rs, count);
        StatementUtil.close(ps);
        ConnectionUtil.autoCommit(conn);
    }

    protected static int getRowCount(ConnectionWrapper conn, Query query)
    {
        try
        {
            PreparedStatement ps = query.prepare(conn, "count(*)");
            ResultSet rs = ps.executeQuery();
            ResultUtil.next(rs);
            int count = ResultUtil.getInt(rs, "count", 1);
            ResultUtil.close(rs, 1);
            StatementUtil.close(ps);
            ConnectionUtil.autoCommit(conn);
            return count;
        }
        catch (ULjException ex)
        {
            ConnectionUtil.autoRollback(conn);
            throw new PersistenceException(ex.toString(), ex);
        }
    }

    protected static <T extends AbstractEntity> void findWithQuery(ConnectionWrapper conn, Query query, GenericList<T> list, Class<T> type)
    {
        try
        {
            fill(conn, query.prepare(conn, null), list, type);
        }
        catch (ULjException ex)
        {
            ConnectionUtil.autoRollback(conn);
            throw new PersistenceException(ex.toString(), ex);
        }
    }

    /** The SQL is already paged (top and start at), so skip and take are not applied again. */
    protected static <T extends AbstractEntity> void findWithoutParameters(ConnectionWrapper conn, int skip, int take, GenericList<T> list, String sql, Class<T> type)
    {
        try
        {
            fill(conn, StatementUtil.prepareStatement(conn, sql), list, type);
        }
        catch (ULjException ex)
        {
            ConnectionUtil.autoRollback(conn);
            throw new PersistenceException(ex.toString(), ex);
        }
    }

    /** The query for the log records of one entity: its name as component and its key. */
    protected static Query getLogRecordQuery(String entityName, String keyValue)
    {
        Query query = new Query();
        query.setTestCriteria(AttributeTest.equal("component", entityName));
        query.addTestCriteria(AttributeTest.equal("entityKey", keyValue));
        return query;
    }
}
