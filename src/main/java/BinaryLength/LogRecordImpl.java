/*
 * Persists log record entities in a local table and keeps a backup table holding each entity's
 * original state while a change waits to be submitted. Setters only mark the entity dirty. save,
 * update and delete do not overwrite the downloaded row; they stage a pending row marked 'C', 'U'
 * or 'D' with a fresh replay counter, through the package-private create, update and delete
 * overloads. submitPending replays a pending row whose replay counter differs from its
 * replay-pending value, then records that counter as submitted and copies the new values into the
 * backup row; cancelPending removes the pending row and reloads the stored one. Most database work
 * holds the BinaryLengthDB class lock, commits on success, and on ULjException rolls back and
 * rethrows as PersistenceException. JSON helpers convert entities to and from JsonObject, carrying
 * the entity state in an "_op" character.
 */
package BinaryLength;

import BinaryLength.intrnl.LogRecordImplMetaData;
import BinaryLength.intrnl.LogRecordImpl_rs;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.ulj.ResultUtil;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.afx.util.DateTimeUtil;
import com.sybase.collections.GenericList;
import com.sybase.persistence.AbstractEntity;
import com.sybase.persistence.CallbackHandler;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.DefaultCallbackHandler;
import com.sybase.persistence.EntityClass;
import com.sybase.persistence.LogRecord;
import com.sybase.persistence.MobileBusinessObject;
import com.sybase.persistence.ObjectNotFoundException;
import com.sybase.persistence.PersistenceException;
import com.sybase.persistence.Query;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;
import com.sybase.reflection.EntityMetaData;

import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ResultSet;
import ianywhere.ultralitej.ULjException;

import java.sql.Timestamp;
import java.util.Iterator;

public class LogRecordImpl
extends AbstractEntity
implements LogRecord, MobileBusinessObject, ClassWithMetaData
{
    /**
     * Returns the same static metadata instance as getMetaData, for callers that only hold an
     * instance.
     */
    public ClassMetaData getClassMetaData()
    {
        return META_DATA;
    }

    public static EntityMetaData getMetaData()
    {
        return META_DATA;
    }

    /**
     * Pairs this entity's metadata with the database's BinaryLengthDB_RM.instance to form the
     * entity class descriptor.
     */
    public static EntityClass getMetaClass()
    {
        return EntityClass.getInstance(META_DATA, BinaryLengthDB_RM.instance);
    }

    /**
     * The ten persisted entity fields; together with six inherited pending-state fields they are
     * read and written in one fixed order that must match every column list in the SQL below.
     */
    private int __level;

    private int __code;

    private String __eisCode;

    private String __message;

    private String __component;

    private String __entityKey;

    private String __operation;

    private String __requestId;

    private Timestamp __timestamp;

    /**
     * Primary key; 0 means no key has been assigned yet, and _pk, create(boolean) and
     * internal_create fill it from KeyGenerator on first need.
     */
    private long __messageId;

    /**
     * True when the entity is locally marked deleted, or when it is a pending row whose pending
     * change is 'D', so a staged delete reads as deleted before it is submitted; && binds tighter
     * than ||.
     */
    public boolean isDeleted()
    {
        if (_isDeleted || __pending && getPendingChange() == 'D')
        {
            return true;
        }
        return false;
    }

    public LogRecordImpl()
    {
        _init();
    }

    /**
     * Empty hook run by the constructor.
     */
    protected void _init()
    {
    }

    /**
     * Has a side effect: an entity whose key is still 0 gets a generated key here, so calling
     * equals or hashCode on an unsaved entity assigns its key.
     */
    public Long _pk()
    {
        if (__messageId == 0)
        {
            __messageId = KeyGenerator.generateId();
        }
        return new Long(__messageId);
    }

    /**
     * Unlike _pk, never assigns a key, so an unsaved entity yields "0".
     */
    public String keyToString()
    {
        return String.valueOf(new Long(__messageId));
    }

    /**
     * Equality is by key only, so two instances loaded for the same messageId are equal even when
     * their other fields differ; both sides may get a generated key through _pk.
     */
    public boolean equals(Object that)
    {
        if (!(that instanceof LogRecordImpl))
        {
            return false;
        }

        LogRecordImpl other = (LogRecordImpl) that;
        if (other == null)
        {
            return false;
        }

        Long id = _pk();
        Long otherId = other._pk();
        if (id == null || otherId == null)
        {
            return false;
        }
        return id.equals(otherId);
    }

    /**
     * The hash follows the key, so calling setMessageId after the entity is placed in a hash-based
     * collection changes its hash.
     */
    public int hashCode()
    {
        return _pk().hashCode();
    }

    private static ConnectionWrapper _getConn()
    {
        return BinaryLengthDB.getConnection();
    }

    public int getLevel()
    {
        return __level;
    }

    /**
     * Marks the entity dirty only when the value really changes, and never clears the flag;
     * changing level from 3 to 5 and back to 3 still leaves it dirty.
     */
    public void setLevel(int value)
    {
        if (__level != value)
        {
            _isDirty = true;
        }
        __level = value;
    }

    public int getCode()
    {
        return __code;
    }

    public void setCode(int value)
    {
        if (__code != value)
        {
            _isDirty = true;
        }
        __code = value;
    }

    public String getEisCode()
    {
        return __eisCode;
    }

    public void setEisCode(String value)
    {
        // Dirty when exactly one of old and new is null, or both are non-null and unequal; null to
        // "a" marks dirty, "a" to "a" does not, null to null does not.
        if (__eisCode == null != (value == null) || value != null
                && !value.equals(__eisCode))
        {
            _isDirty = true;
        }
        __eisCode = value;
    }

    public String getMessage()
    {
        return __message;
    }

    public void setMessage(String value)
    {
        if (__message == null != (value == null) || value != null
                && !value.equals(__message))
        {
            _isDirty = true;
        }
        __message = value;
    }

    public String getComponent()
    {
        return __component;
    }

    public void setComponent(String value)
    {
        if (__component == null != (value == null) || value != null
                && !value.equals(__component))
        {
            _isDirty = true;
        }
        __component = value;
    }

    public String getEntityKey()
    {
        return __entityKey;
    }

    public void setEntityKey(String value)
    {
        if (__entityKey == null != (value == null) || value != null
                && !value.equals(__entityKey))
        {
            _isDirty = true;
        }
        __entityKey = value;
    }

    public String getOperation()
    {
        return __operation;
    }

    public void setOperation(String value)
    {
        if (__operation == null != (value == null) || value != null
                && !value.equals(__operation))
        {
            _isDirty = true;
        }
        __operation = value;
    }

    public String getRequestId()
    {
        return __requestId;
    }

    public void setRequestId(String value)
    {
        if (__requestId == null != (value == null) || value != null
                && !value.equals(__requestId))
        {
            _isDirty = true;
        }
        __requestId = value;
    }

    public Timestamp getTimestamp()
    {
        return __timestamp;
    }

    public void setTimestamp(Timestamp value)
    {
        // Timestamp.equals also compares nanoseconds, so two timestamps that differ only below the
        // millisecond still mark the entity dirty.
        if (__timestamp == null != (value == null) || value != null
                && !value.equals(__timestamp))
        {
            _isDirty = true;
        }
        __timestamp = value;
    }

    public long getMessageId()
    {
        return __messageId;
    }

    /**
     * Changing the key also changes the identity used by equals, hashCode and every keyed SQL
     * statement.
     */
    public void setMessageId(long value)
    {
        if (__messageId != value)
        {
            _isDirty = true;
        }
        __messageId = value;
    }

    /**
     * Copies all sixteen persisted values plus _isNew, but leaves _isDirty, _isDeleted and the
     * cached original state of this instance untouched; refresh, bind, merge and internal_create
     * rely on this.
     */
    public void copyAll(LogRecordImpl entity)
    {
        _isNew = entity._isNew;
        __level = entity.__level;
        __code = entity.__code;
        __eisCode = entity.__eisCode;
        __message = entity.__message;
        __component = entity.__component;
        __entityKey = entity.__entityKey;
        __operation = entity.__operation;
        __requestId = entity.__requestId;
        __timestamp = entity.__timestamp;
        __pending = entity.__pending;
        __pendingChange = entity.__pendingChange;
        __replayPending = entity.__replayPending;
        __replayFailure = entity.__replayFailure;
        __messageId = entity.getMessageId();
        __replayCounter = entity.__replayCounter;
        __disableSubmit = entity.__disableSubmit;
    }

    /**
     * Static, so one handler is shared by every instance of this entity.
     */
    private static CallbackHandler _callbackHandler;

    public static void registerCallbackHandler(CallbackHandler handler)
    {
        _callbackHandler = handler;
    }

    /**
     * Installs a DefaultCallbackHandler on the first call that finds none registered; this check
     * is not synchronized.
     */
    public static CallbackHandler getCallbackHandler()
    {
        if (_callbackHandler == null)
        {
            registerCallbackHandler(new DefaultCallbackHandler());
        }
        return _callbackHandler;
    }

    /**
     * Reloads every field through load, which prefers the pending row and throws
     * ObjectNotFoundException when no row exists; cancelPending catches that case. A pending
     * entity drops its cached original state so getOriginalState rereads the backup table later; a
     * non-pending one snapshots itself. Entities still marked new are left unchanged.
     */
    public void refresh()
    {
        if (!_isNew)
        {
            LogRecordImpl ent = load(_pk());
            copyAll(ent);
            if (isPending())
            {
                setOriginalState(null);
                __originalStateValid = false;
            } else
            {
                LogRecordImpl originalState = new LogRecordImpl();
                originalState.copyAll(this);
                setOriginalState(originalState);
            }
            _isNew = false;
            _isDirty = false;
        }
    }

    /**
     * Each key can have two rows, one pending and one not, and the ordering on the pending column
     * reads the non-pending row first. With findNonPending false the loop keeps going past a
     * non-pending row and stops at a pending one, so a pending row wins and otherwise the last row
     * read is returned. With findNonPending true it stops at the first non-pending row, and a key
     * with only a pending row yields null.
     */
    private static LogRecordImpl _find(long id, String sql, boolean findOs, boolean findNonPending)
    {
        ConnectionWrapper _conn = _getConn();
        try
        {
            LogRecordImpl _rt = null;
            PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);

            // set key
            StatementUtil.setLong(_conn, ps, "messageId", 1, id);

            ResultSet _rs = ps.executeQuery();
            int count = 0;
            while (ResultUtil.next(_rs))
            {
                _rt = new LogRecordImpl();
                _rt.bind(_rs);
                count++;
                if (findOs)
                {
                    // rows from the backup table are never pending
                    _rt.__pending = false;
                }
                if (_rt.isPending())
                {
                    if (findNonPending)
                    {
                        _rt = null; // skip pending objects.
                        continue;
                    }
                    // get the 1st pending objects and stop.
                    break;
                } else
                {
                    // if this is non pending objects
                    if (findNonPending)
                    {
                        // get the 1st non pending objects and stop.
                        break;
                    }
                }
            }
            ResultUtil.close(_rs, count);
            StatementUtil.close(ps);

            // free the PreparedStatement and ResultSet ASAP for gc
            _rs = null;
            ps = null;

            // Even this read ends with a commit; on ULjException the connection is rolled back and
            // the error rethrown wrapped.
            ConnectionUtil.autoCommit(_conn);
            return _rt;
        }
        catch (ULjException ex)
        {
            ConnectionUtil.autoRollback(_conn);
            throw new PersistenceException(ex.toString(), ex);
        }
    }

    /**
     * Returns the pending row for the key if one exists, else the non-pending row, else null.
     */
    public static LogRecordImpl find(long id)
    {
        synchronized (BinaryLengthDB.class)
        {
            return _find(id, "select \"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"l\",\"m\",\"n\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"d\",\"_rc\",\"_ds\" from binarylength_1_0_logrecordimpl where \"d\"=? order by \"pending\"", false, false);
        }
    }

    /**
     * Reads the saved original state from the backup table; used by getOriginalState.
     */
    private static LogRecordImpl find_os(long id)
    {
        synchronized (BinaryLengthDB.class)
        {
            return _find(id, "select \"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"l\",\"m\",\"n\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"d\",\"_rc\",\"_ds\" from binarylength_1_0_logrecordimpl_os where \"d\"=? order by \"pending\"", true, false);
        }
    }

    /**
     * Returns only the non-pending row, the state as last stored without local changes, or null
     * when only a pending row exists; unlike find, this path takes no BinaryLengthDB lock itself.
     */
    private static LogRecordImpl getDownloadState(long id)
    {
        return _find(id, "select \"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"l\",\"m\",\"n\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"d\",\"_rc\",\"_ds\" from binarylength_1_0_logrecordimpl where \"d\"=? order by \"pending\"", false, true);
    }

    private static LogRecordImpl getDownloadState(Long _id)
    {
        return getDownloadState(_id.longValue());
    }

    /**
     * May assign a key to an unsaved entity through _pk before looking it up.
     */
    public LogRecordImpl getDownloadState()
    {
        return getDownloadState(_pk());
    }

    /**
     * Reads the sixteen values by position, so the order here must match the column order of the
     * select statements. A freshly bound row is neither new nor dirty, and its original state is
     * set up the same way refresh does it.
     */
    protected void bind(ResultSet rs) throws ULjException
    {
        __level = ResultUtil.getInt(rs, "level", 1);
        __code = ResultUtil.getInt(rs, "code", 2);
        __eisCode = ResultUtil.getNullableString(rs, "eisCode", 3);
        __message = ResultUtil.getNullableString(rs, "message", 4);
        __component = ResultUtil.getNullableString(rs, "component", 5);
        __entityKey = ResultUtil.getNullableString(rs, "entityKey", 6);
        __operation = ResultUtil.getNullableString(rs, "operation", 7);
        __requestId = ResultUtil.getNullableString(rs, "requestId", 8);
        __timestamp = ResultUtil.getNullableDateTime(rs, "timestamp", 9);
        __pending = ResultUtil.getBoolean(rs, "pending", 10);
        __pendingChange = ResultUtil.getChar(rs, "pendingChange", 11);
        __replayPending = ResultUtil.getLong(rs, "replayPending", 12);
        __replayFailure = ResultUtil.getLong(rs, "replayFailure", 13);
        __messageId = ResultUtil.getLong(rs, "messageId", 14);
        __replayCounter = ResultUtil.getLong(rs, "replayCounter", 15);
        __disableSubmit = ResultUtil.getBoolean(rs, "disableSubmit", 16);
        _isNew = false;
        _isDirty = false;

        if (isPending())
        {
            setOriginalState(null);
            __originalStateValid = false;
        } else
        {
            LogRecordImpl originalState = new LogRecordImpl();
            originalState.copyAll(this);
            setOriginalState(originalState);
        }
    }

    /**
     * Same lookup as find, but a missing row raises ObjectNotFoundException instead of returning
     * null.
     */
    public static LogRecordImpl load(long id)
    {
        LogRecordImpl _ent = find(id);
        if (_ent == null)
        {
            throw new ObjectNotFoundException();
        }
        return _ent;
    }

    /**
     * Unboxes the key, so a null argument throws NullPointerException; the same holds for the
     * other Long overloads.
     */
    public static LogRecordImpl find(Long _id)
    {
        return find(_id.longValue());
    }

    private static LogRecordImpl find_os(Long _id)
    {
        return find_os(_id.longValue());
    }

    public static LogRecordImpl load(Long _id)
    {
        return load(_id.longValue());
    }

    /**
     * New entities stage a pending create, dirty stored ones stage a pending update, and clean
     * stored ones write nothing.
     */
    public void save()
    {
        if (_isNew)
        {
            create();
        } else if (_isDirty)
        {
            update();
        }
    }

    /**
     * Overwrites the stored row with all fields of the given entity. Where no row is stored, the
     * given entity's _isNew flag decides whether save creates it.
     */
    public static LogRecordImpl merge(LogRecordImpl entity)
    {
        // The lookup goes through find, so a stored pending row counts as found and is the one
        // overwritten.
        LogRecordImpl ent = find(entity._pk());
        boolean found = ent != null;
        if (ent == null)
        {
            ent = new LogRecordImpl();
        }
        ent.copyAll(entity);
        if (found)
        {
            ent._isNew = false;
            ent._isDirty = true;
        }
        ent.save();
        return ent;
    }

    /**
     * Binds the sixteen values in the column order of both insert statements, so it serves the
     * main and the backup table alike; it neither commits nor rolls back, leaving that to the
     * caller.
     */
    private void createBySQL(ConnectionWrapper _conn, String sql, LogRecordImpl theObject) throws ULjException
    {
        PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);

        // set values
        StatementUtil.setInt(_conn, ps, "level", 1, theObject.getLevel());
        StatementUtil.setInt(_conn, ps, "code", 2, theObject.getCode());
        StatementUtil.setNullableString(_conn, ps, "eisCode", 3, theObject.getEisCode());
        StatementUtil.setNullableString(_conn, ps, "message", 4, theObject.getMessage());
        StatementUtil.setNullableString(_conn, ps, "component", 5, theObject.getComponent());
        StatementUtil.setNullableString(_conn, ps, "entityKey", 6, theObject.getEntityKey());
        StatementUtil.setNullableString(_conn, ps, "operation", 7, theObject.getOperation());
        StatementUtil.setNullableString(_conn, ps, "requestId", 8, theObject.getRequestId());
        StatementUtil.setNullableDateTime(_conn, ps, "timestamp", 9, theObject.getTimestamp());
        StatementUtil.setBoolean(_conn, ps, "pending", 10, theObject.getPending());
        StatementUtil.setChar(_conn, ps, "pendingChange", 11, theObject.getPendingChange());
        StatementUtil.setLong(_conn, ps, "replayPending", 12, theObject.getReplayPending());
        StatementUtil.setLong(_conn, ps, "replayFailure", 13, theObject.getReplayFailure());
        StatementUtil.setLong(_conn, ps, "messageId", 14, theObject.getMessageId());
        StatementUtil.setLong(_conn, ps, "replayCounter", 15, theObject.getReplayCounter());
        StatementUtil.setBoolean(_conn, ps, "disableSubmit", 16, theObject.getDisableSubmit());

        ps.execute();
        StatementUtil.close(ps);
    }

    /**
     * Low-level insert: sets the pending flag, writes this entity as a new row, and for pending
     * writes also inserts the original state into the backup table; both inserts are committed
     * together or rolled back together.
     */
    void create(boolean _pending)
    {
        this.__pending = _pending;

        synchronized (BinaryLengthDB.class)
        {
            ConnectionWrapper _conn = _getConn();
            try
            {
                // Assigns the key before the insert so the stored key is never the unassigned 0.
                if (__messageId == 0)
                {
                    __messageId = KeyGenerator.generateId();
                }

                // Step 1: insert into table
                createBySQL(_conn, "insert binarylength_1_0_logrecordimpl (\"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"l\",\"m\",\"n\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"d\",\"_rc\",\"_ds\") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", this);
                _isNew = false;
                _isDeleted = false;
                _isDirty = false;

                // Step 2: insert originalState into backup table if this is a pending object
                if (_pending)
                {
                    // Inside internal_create this is the snapshot taken before the create was
                    // staged, so the backup row keeps that snapshot's own pending flag rather than
                    // the true just set on this entity.
                    LogRecordImpl originalState = getOriginalState();
                    if (originalState != null)
                    {
                        createBySQL(_conn, "insert binarylength_1_0_logrecordimpl_os (\"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"l\",\"m\",\"n\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"d\",\"_rc\",\"_ds\") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                            originalState);
                    }
                }

                ConnectionUtil.autoCommit(_conn);
            }
            catch (ULjException ex)
            {
                ConnectionUtil.autoRollback(_conn);
                throw new PersistenceException(ex.toString(), ex);
            }
        }
    }

    /**
     * Deletes only the row whose pending flag equals _pending, so with _pending true the
     * downloaded non-pending row for the same key stays in place; the backup row is matched using
     * the original state's own pending flag.
     */
    void delete(boolean _pending)
    {
        this.__pending = _pending;

        synchronized (BinaryLengthDB.class)
        {
            ConnectionWrapper _conn = _getConn();
            try
            {
                // Step 1:delete from table
                PreparedStatement ps = StatementUtil.prepareStatement(_conn, "delete binarylength_1_0_logrecordimpl where \"pending\"=? and \"d\"=?");
                StatementUtil.setBoolean(_conn, ps, "pending", 1, this.getPending());
                StatementUtil.setLong(_conn, ps, "messageId", 2, this.getMessageId());
                ps.execute();
                StatementUtil.close(ps);

                // Step 2:delete from backup table
                if (_pending)
                {
                    LogRecordImpl originalState = getOriginalState();
                    if (originalState != null)
                    {
                        ps = StatementUtil.prepareStatement(_conn, "delete binarylength_1_0_logrecordimpl_os where \"pending\"=? and \"d\"=?");
                        StatementUtil.setBoolean(_conn, ps, "pending", 1, originalState.getPending());
                        StatementUtil.setLong(_conn, ps, "messageId", 2, originalState.getMessageId());
                        ps.execute();
                        StatementUtil.close(ps);
                    }
                }

                ConnectionUtil.autoCommit(_conn);
                _isNew = false;
                _isDeleted = true;
            }
            catch (ULjException ex)
            {
                ConnectionUtil.autoRollback(_conn);
                throw new PersistenceException(ex.toString(), ex);
            }
        }
    }

    /**
     * Public entry to the package-private update(boolean).
     */
    public void __update(boolean _pending)
    {
        update(_pending);
    }

    /**
     * Overwrites the row matched by pending flag and key; neither of those two columns is changed,
     * and the code does not check how many rows were affected.
     */
    void update(boolean _pending)
    {
        this.__pending = _pending;

        synchronized (BinaryLengthDB.class)
        {
            ConnectionWrapper _conn = _getConn();
            try
            {
                PreparedStatement ps = StatementUtil.prepareStatement(_conn, "update binarylength_1_0_logrecordimpl set \"e\"=?,\"f\"=?,\"g\"=?,\"h\"=?,\"i\"=?,\"j\"=?,\"l\"=?,\"m\"=?,\"n\"=?,\"_pc\"=?,\"_rp\"=?,\"_rf\"=?,\"_rc\"=?,\"_ds\"=? where \"pending\"=? and \"d\"=?");
                int updateIdx = 0;
                // updateIdx numbers the parameters in the order of the set list and then the where
                // clause, so a new column needs its binding inserted at the matching position.
                StatementUtil.setInt(_conn, ps, "level", ++updateIdx, getLevel());
                StatementUtil.setInt(_conn, ps, "code", ++updateIdx, getCode());
                StatementUtil.setNullableString(_conn, ps, "eisCode", ++updateIdx, getEisCode());
                StatementUtil.setNullableString(_conn, ps, "message", ++updateIdx, getMessage());
                StatementUtil.setNullableString(_conn, ps, "component", ++updateIdx, getComponent());
                StatementUtil.setNullableString(_conn, ps, "entityKey", ++updateIdx, getEntityKey());
                StatementUtil.setNullableString(_conn, ps, "operation", ++updateIdx, getOperation());
                StatementUtil.setNullableString(_conn, ps, "requestId", ++updateIdx, getRequestId());
                StatementUtil.setNullableDateTime(_conn, ps, "timestamp", ++updateIdx, getTimestamp());
                StatementUtil.setChar(_conn, ps, "pendingChange", ++updateIdx, getPendingChange());
                StatementUtil.setLong(_conn, ps, "replayPending", ++updateIdx, getReplayPending());
                StatementUtil.setLong(_conn, ps, "replayFailure", ++updateIdx, getReplayFailure());
                StatementUtil.setLong(_conn, ps, "replayCounter", ++updateIdx, getReplayCounter());
                StatementUtil.setBoolean(_conn, ps, "disableSubmit", ++updateIdx, getDisableSubmit());

                // set key
                StatementUtil.setBoolean(_conn, ps, "pending", ++updateIdx, getPending());
                StatementUtil.setLong(_conn, ps, "messageId", ++updateIdx, getMessageId());

                ps.execute();
                StatementUtil.close(ps);
                ConnectionUtil.autoCommit(_conn);

                // set entity is in sync with DB
                _isNew = false;
                _isDirty = false;
                _isDeleted = false;
            }
            catch (ULjException ex)
            {
                ConnectionUtil.autoRollback(_conn);
                throw new PersistenceException(ex.toString(), ex);
            }
        }
    }

    /**
     * Snapshot of the values as they were before the pending change; __originalStateValid tells
     * whether this cached value may be used or must be reread.
     */
    protected LogRecordImpl __originalState;

    boolean __originalStateValid = false;

    /**
     * Reads the backup table lazily only for pending entities, yielding null otherwise; the result
     * is cached until refresh, bind or _update_os invalidate it.
     */
    public LogRecordImpl getOriginalState()
    {
        if (!__originalStateValid)
        {
            setOriginalState(__pending ? find_os(_pk()) : null);
        }
        return __originalState;
    }

    public void setOriginalState(LogRecordImpl orig)
    {
        __originalStateValid = true;
        __originalState = orig;
    }

    /**
     * Removes the pending row and its backup, then reloads the remaining non-pending row. When
     * none remains, as for a create that was never submitted, refresh throws
     * ObjectNotFoundException and the entity is simply marked non-pending. An entity that read as
     * deleted before the cancel has its deleted flag cleared, since the staged delete was undone.
     */
    public void cancelPending()
    {
        synchronized (BinaryLengthDB.class)
        {
            if (__pending)
            {
                boolean isDeleted = isDeleted();
                LogRecordImpl.this.delete(true);
                try
                {
                    LogRecordImpl.this.refresh();
                }
                catch (ObjectNotFoundException ignore)
                {
                    __pending = false;
                }
                if (isDeleted)
                {
                    LogRecordImpl.this._isDeleted = false;
                }
            }
        }
    }

    /**
     * The lock is reentrant, so each cancelPending call can take it again while this loop holds
     * it.
     */
    public static void cancelPendingOperations()
    {
        synchronized (BinaryLengthDB.class)
        {
            GenericList<LogRecordImpl> list = getPendingObjects();
            for (LogRecordImpl item : list)
            {
                item.cancelPending();
            }
        }
    }

    /**
     * Empty hook called after a submit.
     */
    void _cascadeUpdateStatus()
    {
    }

    /**
     * Submits every pending row in turn under one lock; rows with disableSubmit set are skipped
     * inside submitPending.
     */
    public static void submitPendingOperations()
    {
        synchronized (BinaryLengthDB.class)
        {
            GenericList<LogRecordImpl> _pendingList = getPendingObjects();
            for (LogRecordImpl _pendingObj : _pendingList)
            {
                _pendingObj.submitPending();
            }
        }
    }

    /**
     * Writes the current values into the backup row. Pending is forced to false only while binding
     * the where clause, because backup rows are matched as non-pending, then restored before
     * execution. Clearing __originalStateValid makes the next getOriginalState reread the updated
     * backup row.
     */
    public void _update_os()
    {
        synchronized (BinaryLengthDB.class)
        {
            ConnectionWrapper _conn = _getConn();
            try
            {
                PreparedStatement ps = StatementUtil.prepareStatement(_conn, "update binarylength_1_0_logrecordimpl_os set \"e\"=?,\"f\"=?,\"g\"=?,\"h\"=?,\"i\"=?,\"j\"=?,\"l\"=?,\"m\"=?,\"n\"=?,\"_pc\"=?,\"_rp\"=?,\"_rf\"=?,\"_rc\"=?,\"_ds\"=? where \"pending\"=? and \"d\"=?");
                int updateIdx = 0;
                StatementUtil.setInt(_conn, ps, "level", ++updateIdx, getLevel());
                StatementUtil.setInt(_conn, ps, "code", ++updateIdx, getCode());
                StatementUtil.setNullableString(_conn, ps, "eisCode", ++updateIdx, getEisCode());
                StatementUtil.setNullableString(_conn, ps, "message", ++updateIdx, getMessage());
                StatementUtil.setNullableString(_conn, ps, "component", ++updateIdx, getComponent());
                StatementUtil.setNullableString(_conn, ps, "entityKey", ++updateIdx, getEntityKey());
                StatementUtil.setNullableString(_conn, ps, "operation", ++updateIdx, getOperation());
                StatementUtil.setNullableString(_conn, ps, "requestId", ++updateIdx, getRequestId());
                StatementUtil.setNullableDateTime(_conn, ps, "timestamp", ++updateIdx, getTimestamp());
                StatementUtil.setChar(_conn, ps, "pendingChange", ++updateIdx, getPendingChange());
                StatementUtil.setLong(_conn, ps, "replayPending", ++updateIdx, getReplayPending());
                StatementUtil.setLong(_conn, ps, "replayFailure", ++updateIdx, getReplayFailure());
                StatementUtil.setLong(_conn, ps, "replayCounter", ++updateIdx, getReplayCounter());
                StatementUtil.setBoolean(_conn, ps, "disableSubmit", ++updateIdx, getDisableSubmit());

                // set key
                boolean savePending = __pending;
                this.__pending = false;
                StatementUtil.setBoolean(_conn, ps, "pending", ++updateIdx, getPending());
                StatementUtil.setLong(_conn, ps, "messageId", ++updateIdx, getMessageId());

                this.__pending = savePending;
                ps.execute();
                StatementUtil.close(ps);
                ConnectionUtil.autoCommit(_conn);

                __originalStateValid = false;
            }
            catch (ULjException ex)
            {
                ConnectionUtil.autoRollback(_conn);
                throw new PersistenceException(ex.toString(), ex);
            }
        }
    }

    public void delete()
    {
        internal_delete();
    }

    /**
     * A never-saved entity is just marked deleted with nothing written, and a staged create is
     * undone by cancelPending. Otherwise a 'D' change is staged with a fresh replay counter and
     * zero failures: an already pending entity updates its pending row, while a non-pending one
     * inserts a pending row beside the downloaded one.
     */
    private void internal_delete()
    {
        // if an object was created and then deleted we remove it altogether
        if (this.isNew())
        {
            _isNew = false;
            _isDeleted = true;
            return;
        } else if (this.isCreated())
        {
            LogRecordImpl.this.cancelPending();
            return;
        }

        boolean wasPending = __pending;
        this.setPendingChange('D');
        this.setReplayFailure(0);
        this.setReplayCounter(KeyGenerator.generateId());

        this._isDeleted = true;
        // The staged row is written in the next step, so the entity is not left dirty.
        _isDirty = false;
        if (wasPending)
        {
            update(true);
        } else
        {
            create(true);
        }
    }

    public void update()
    {
        internal_update();
    }

    /**
     * A staged 'C' or 'D' keeps its letter, so editing a not yet submitted create still submits as
     * a create; any other state becomes 'U'. Each call takes a new replay counter, which makes
     * submitPending replay the row again.
     */
    private void internal_update()
    {
        boolean wasPending = __pending;
        if (__pendingChange != 'C' && __pendingChange != 'D')
        {
            this.setPendingChange('U');
        }
        this.setReplayFailure(0);
        this.setReplayCounter(KeyGenerator.generateId());
        if (wasPending)
        {
            update(true);
        } else
        {
            create(true);
        }
    }

    public void create()
    {
        internal_create();
    }

    /**
     * Snapshots the entity as it is before the create is staged and keeps that as its original
     * state, then marks the change 'C' with a new replay counter and zeroed failure and
     * replay-pending values. A new entity inserts its pending row; one that is no longer new
     * updates its pending row.
     */
    private void internal_create()
    {
        if (__messageId == 0)
        {
            __messageId = KeyGenerator.generateId();
        }
        LogRecordImpl originalState = new LogRecordImpl();
        originalState.copyAll(this);
        setOriginalState(originalState);
        setPendingChange('C');
        setReplayCounter(KeyGenerator.generateId());
        setReplayFailure(0);
        setReplayPending(0);
        if (_isNew)
        {
            create(true);
        } else
        {
            update(true);
        }
    }

    /**
     * Does nothing when disableSubmit is set. After refreshing to the stored values, a pending row
     * is replayed only when its replay counter differs from its replay-pending value. Example:
     * counter 42 and replay-pending 0 lead to a replay, replay-pending becomes 42 and is written
     * back, so a second call sees 42 equal to 42 and does nothing. The backup row is then updated
     * with the new values.
     */
    public void submitPending()
    {
        synchronized (BinaryLengthDB.class)
        {
            if (__disableSubmit)
            {
                return;
            }
            // get the valid record here
            refresh();

            LogRecordImpl.this.refresh();
            _cascadeUpdateReplayCounter();

            refresh();

            if (isPending())
            {
                if (getReplayCounter() != getReplayPending())
                {
                    setReplayFailure(0);
                    LogRecordImpl_rs rs = new LogRecordImpl_rs();
                    rs.rbsReplayInternal(this);
                    // mark the current replay counter as submitted
                    setReplayPending(__replayCounter);
                    update(true);

                    LogRecordImpl.this.refresh();
                    _cascadeUpdateStatus();
                    _update_os();
                }
            }
        }
    }

    /**
     * Binds the query to this entity's metadata before counting its rows through the inherited
     * helper.
     */
    public static int getSize(Query query)
    {
        synchronized (BinaryLengthDB.class)
        {
            ConnectionWrapper _conn = _getConn();
            query.setEntity(META_DATA);
            return getRowCount(_conn, query);
        }
    }

    public static GenericList<LogRecordImpl> findWithQuery(Query query)
    {
        synchronized (BinaryLengthDB.class)
        {
            ConnectionWrapper _conn = _getConn();
            query.setEntity(META_DATA);
            GenericList<LogRecordImpl> list = new GenericList<LogRecordImpl>();
            findWithQuery(_conn, query, list, LogRecordImpl.class);
            return list;
        }
    }

    /**
     * Selects rows whose pending change is not 'N' and whose replay counter differs from
     * replay-pending, that is changes not yet submitted. skip is zero-based but "start at" counts
     * from 1, hence the increment: skip 10 and take 5 become "select top 5 start at 11". take and
     * skip are concatenated into the SQL text.
     */
    public static GenericList<LogRecordImpl> getPendingObjects(int skip, int take)
    {
        ConnectionWrapper _conn = _getConn();
        synchronized (BinaryLengthDB.class)
        {
            // get all the objects with a pending change that has not been submitted yet.
            String _selectSQL = " x.\"e\",x.\"f\",x.\"g\",x.\"h\",x.\"i\",x.\"j\",x.\"l\",x.\"m\",x.\"n\",x.\"pending\",x.\"_pc\",x.\"_rp\",x.\"_rf\",x.\"d\",x.\"_rc\",x.\"_ds\" from \"binarylength_1_0_logrecordimpl\" x where x.\"_pc\" <> 'N' and x.\"_rc\" != x.\"_rp\"";
            skip++;
            _selectSQL = "select top " + take + " start at " + skip + " " + _selectSQL;
            GenericList<LogRecordImpl> _outList = new GenericList<LogRecordImpl>();
            findWithoutParameters(_conn, skip, take, _outList, _selectSQL, LogRecordImpl.class);
            return _outList;
        }
    }

    /**
     * Integer.MAX_VALUE as take returns every unsubmitted row from the first one.
     */
    public static GenericList<LogRecordImpl> getPendingObjects()
    {
        return getPendingObjects(0, Integer.MAX_VALUE);
    }

    /**
     * Same paging as the overload above, but limited to rows with exactly the given pending
     * change, bound as a parameter; rows are bound here one by one instead of through
     * findWithoutParameters.
     */
    public static GenericList<LogRecordImpl> getPendingObjects(char pendingChange, int skip, int take)
    {
        skip++;
        ConnectionWrapper _conn = _getConn();
        synchronized (BinaryLengthDB.class)
        {
            GenericList<LogRecordImpl> result = new GenericList<LogRecordImpl>();
            try
            {
                String _selectSQL = " x.\"e\",x.\"f\",x.\"g\",x.\"h\",x.\"i\",x.\"j\",x.\"l\",x.\"m\",x.\"n\",x.\"pending\",x.\"_pc\",x.\"_rp\",x.\"_rf\",x.\"d\",x.\"_rc\",x.\"_ds\" from \"binarylength_1_0_logrecordimpl\" x where x.\"_pc\" = ? and x.\"_rc\" != x.\"_rp\"";
                _selectSQL = "select top " + take + " start at " + skip + " " + _selectSQL;
                PreparedStatement ps = StatementUtil.prepareStatement(_conn, _selectSQL);
                StatementUtil.setChar(_conn, ps, "pendingChange", 1, pendingChange);
                ResultSet rs = ps.executeQuery();

                int count = 0;
                while (ResultUtil.next(rs))
                {
                    LogRecordImpl entity = new LogRecordImpl();
                    entity.bind(rs);
                    count++;
                    result.add(entity);
                }
                ResultUtil.close(rs, count);
                StatementUtil.close(ps);

                // free the PreparedStatement and ResultSet ASAP for gc
                rs = null;
                ps = null;
                _selectSQL = null;

                ConnectionUtil.autoCommit(_conn);
            }
            catch (ULjException ex)
            {
                ConnectionUtil.autoRollback(_conn);
                throw new PersistenceException(ex.toString(), ex);
            }
            return result;
        }
    }

    public static GenericList<LogRecordImpl> getPendingObjects(char pendingChange)
    {
        return getPendingObjects(pendingChange, 0, Integer.MAX_VALUE);
    }

    /**
     * Looks up log records for this entity by the name "LogRecordImpl" and its key string, which
     * is "0" for an entity without a key.
     */
    public GenericList<LogRecord> getLogRecords()
    {
        return findByEntity("LogRecordImpl", keyToString());
    }

    void _cascadeUpdateReplayCounter()
    {
    }

    /**
     * Builds the query with the inherited getLogRecordQuery, runs it with findWithQuery, and
     * copies the results into a list typed by the LogRecord interface, keeping their order.
     */
    public static GenericList<LogRecord> findByEntity(String entityName, String keyValue)
    {
        Query query = getLogRecordQuery(entityName, keyValue);

        GenericList<LogRecordImpl> list = findWithQuery(query);

        GenericList<LogRecord> result = new GenericList<LogRecord>();

        for (int i = 0; i < list.size(); i++)
        {
            result.addThis((LogRecord) list.item(i));
        }
        return result;
    }

    public static LogRecordImpl __fromJSON(Object _json)
    {
        return fromJSON(_json);
    }

    /**
     * A null input gives null; any other non-JsonObject input throws ClassCastException.
     */
    static LogRecordImpl fromJSON(Object _json)
    {
        if (_json == null)
        {
            return null;
        }

        LogRecordImpl _obj = new LogRecordImpl();
        _obj._fromJSON((JsonObject) _json);
        return _obj;
    }

    /**
     * The replay counter is read from the "_rc" key, matching _toJSON. "_op" sets the state flags:
     * 'C' makes the entity new, 'U' dirty, 'D' deleted, and any other value leaves all three
     * false. The cached original state is not touched.
     */
    void _fromJSON(JsonObject _json)
    {
        __level = _json.getInt("level");
        __code = _json.getInt("code");
        __eisCode = _json.getNullableString("eisCode");
        __message = _json.getNullableString("message");
        __component = _json.getNullableString("component");
        __entityKey = _json.getNullableString("entityKey");
        __operation = _json.getNullableString("operation");
        __requestId = _json.getNullableString("requestId");
        __timestamp = _json.getNullableDateTime("timestamp");
        __pending = _json.getBoolean("pending");
        __pendingChange = _json.getChar("pendingChange");
        __replayPending = _json.getLong("replayPending");
        __replayFailure = _json.getLong("replayFailure");
        __messageId = _json.getLong("messageId");
        __replayCounter = _json.getLong("_rc");
        __disableSubmit = _json.getBoolean("disableSubmit");

        char op = _json.getChar("_op");
        _isNew = op == 'C';
        _isDirty = op == 'U';
        _isDeleted = op == 'D';
    }

    public static JsonObject __toJSON(LogRecordImpl _object)
    {
        return toJSON(_object);
    }

    static JsonObject toJSON(LogRecordImpl _object)
    {
        return toJSON(_object, false);
    }

    static JsonObject toJSON(LogRecordImpl _object, boolean buildGraph)
    {
        if (_object == null)
        {
            return null;
        }

        return _object._toJSON(buildGraph);
    }

    JsonObject _toJSON()
    {
        return _toJSON(false);
    }

    /**
     * The timestamp is written as a string through DateTimeUtil, and "_op" is 'C' for a new entity
     * and otherwise the pending change, so _fromJSON can rebuild the state flags. The "?" key
     * carries the fully qualified class name.
     */
    JsonObject _toJSON(boolean buildGraph)
    {
        JsonObject _json = new JsonObject();

        _json.put("level", new Integer(getLevel()));
        _json.put("code", new Integer(getCode()));
        _json.put("eisCode", getEisCode());
        _json.put("message", getMessage());
        _json.put("component", getComponent());
        _json.put("entityKey", getEntityKey());
        _json.put("operation", getOperation());
        _json.put("requestId", getRequestId());
        _json.put("timestamp", DateTimeUtil.toString(getTimestamp()));
        _json.put("pending", new Boolean(getPending()));
        _json.put("pendingChange", new Character(getPendingChange()));
        _json.put("replayPending", new Long(getReplayPending()));
        _json.put("replayFailure", new Long(getReplayFailure()));
        _json.put("messageId", new Long(getMessageId()));
        _json.put("_rc", new Long(getReplayCounter()));
        _json.put("disableSubmit", new Boolean(getDisableSubmit()));

        if (isNew())
        {
            _json.put("_op", 'C');
        } else
        {
            _json.put("_op", getPendingChange());
        }
        _json.put("?", "BinaryLength.LogRecordImpl");
        return _json;
    }

    public static GenericList<LogRecordImpl> __fromJSONList(Object array)
    {
        return fromJSONList(array);
    }

    public static JsonArray __toJSONList(GenericList<LogRecordImpl> array)
    {
        return toJSONList(array);
    }

    /**
     * A null array gives null rather than an empty list; each element must be a JsonObject and
     * goes through fromJSON, so null elements become null entries.
     */
    @SuppressWarnings("unchecked")
    static GenericList<LogRecordImpl> fromJSONList(Object array)
    {
        JsonArray _array = (JsonArray) array;
        GenericList<LogRecordImpl> _list;
        if (_array != null)
        {
            int _size = _array.size();
            _list = new GenericList<LogRecordImpl>(_size);

            for (Iterator it = _array.iterator(); it.hasNext();)
            {
                java.lang.Object element = it.next();
                _list.add(fromJSON((JsonObject) element));
            }
        } else
        {
            _list = null;
        }
        return _list;
    }

    static JsonArray toJSONList(GenericList<LogRecordImpl> _list)
    {
        return toJSONList(_list, false);
    }

    /**
     * A null list gives null; elements keep their order and a null element becomes a null entry.
     */
    static JsonArray toJSONList(GenericList<LogRecordImpl> _list, boolean buildGraph)
    {
        JsonArray _array;
        if (_list != null)
        {
            _array = new JsonArray(_list.size());
            for (Iterator<LogRecordImpl> it = _list.iterator(); it.hasNext();)
            {
                LogRecordImpl element = it.next();
                _array.add(toJSON(element, buildGraph));
            }
        } else
        {
            _array = null;
        }
        return _array;
    }

    /**
     * Shared by both metadata getters and set on each query before it runs.
     */
    private static LogRecordImplMetaData META_DATA = new LogRecordImplMetaData();
}
