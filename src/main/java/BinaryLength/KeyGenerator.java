/*
 * Persists ranges of numeric ids in a local table keyed by remote id and batch id, and hands out
 * ids from them. Each instance mirrors one row and tracks new, dirty and deleted flags; setters
 * raise the dirty flag only on a real change, and save() chooses create() or update() from those
 * flags. Every database method locks on the BinaryLengthDB class, calls autoCommit on success, and
 * on a ULjException calls autoRollback and rethrows it as a PersistenceException. initSync() seeds
 * or prunes the table and reports whether the first range is a placeholder or used up.
 * generateId() takes the next free id from the first range, in first_id order, that still has
 * room. The JSON methods carry the row fields plus an _op letter that encodes the flags.
 */
package BinaryLength;

import BinaryLength.intrnl.KeyGeneratorMetaData;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.ulj.ResultUtil;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.collections.GenericList;
import com.sybase.persistence.CallbackHandler;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.DefaultCallbackHandler;
import com.sybase.persistence.EntityClass;
import com.sybase.persistence.LocalTransaction;
import com.sybase.persistence.LogRecord;
import com.sybase.persistence.ObjectNotFoundException;
import com.sybase.persistence.PersistenceException;
import com.sybase.persistence.SynchronizeRequiredException;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;
import com.sybase.reflection.EntityMetaData;

import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ResultSet;
import ianywhere.ultralitej.ULjException;

import java.util.Iterator;

@SuppressWarnings("all")
public class KeyGenerator implements ClassWithMetaData {

    /**
     * Shared by all instances and returned by both getClassMetaData and getMetaData.
     */
    private static KeyGeneratorMetaData META_DATA = new KeyGeneratorMetaData();

    /**
     * First id of the range this row holds; findAll sorts rows by it.
     */
    private long __firstId;

    /**
     * Last id of the range, inclusive: generateId hands out nextId only while nextId <= lastId.
     * initSync writes -1 here for the seed rows it creates.
     */
    private long __lastId;

    /**
     * Next id to hand out; generateId returns it and stores it plus one.
     */
    private long __nextId;

    /**
     * Key part with __batchId; find, update and delete match rows on both.
     */
    private String __remoteId;

    private long __batchId;

    public ClassMetaData getClassMetaData() {
        return META_DATA;
    }

    public static EntityMetaData getMetaData() {
        return META_DATA;
    }

    public static EntityClass getMetaClass() {
        return EntityClass.getInstance(META_DATA,BinaryLengthDB_RM.instance);
    }

    public KeyGenerator() {
        _init();
    }

    protected void _init() {
    }

    /**
     * Starts true so that save() on a fresh object inserts; bind, create, update and delete set it
     * false.
     */
    protected boolean _isNew = true;

    /**
     * Raised by the setters when a value changes and cleared by create, update, bind and refresh;
     * save() reads it to decide whether to update.
     */
    protected boolean _isDirty = false;

    protected boolean _isDeleted = false;

    /**
     * Static, so one handler serves every instance; getCallbackHandler fills it lazily.
     */
    private static CallbackHandler _callbackHandler;

    public boolean isDirty() {
        return _isDirty;
    }

    public void setDirty(boolean isDirty) {
        this._isDirty = isDirty;
    }

    public boolean isDeleted() {
        return _isDeleted;
    }

    public boolean isNew() {
        return _isNew;
    }

    /**
     * Builds a new key from the current field values on each call, so it reflects later setter
     * changes.
     */
    public KeyGeneratorPK _pk() {
        KeyGeneratorPK _key = new KeyGeneratorPK();
        _key.setRemoteId(getRemoteId());
        _key.setBatchId(getBatchId());
        return _key;
    }

    /**
     * Key as JSON text; getLogRecords uses it to find this row's log records.
     */
    public String keyToString() {
        return KeyGeneratorPK.toJSON(_pk()).toString();
    }

    /**
     * Two instances are equal when their keys are equal, whatever their other fields or flags;
     * hashCode uses the same key, so the two stay consistent.
     */
    @Override
    public boolean equals(Object that) {
        if (!(that instanceof KeyGenerator))
            return false;
        KeyGenerator other = (KeyGenerator) that;
        if (other == null)
            return false;
        KeyGeneratorPK pk = _pk();
        KeyGeneratorPK otherPk = other._pk();
        if (pk == null || otherPk == null)
            return false;
        return pk.equals(otherPk);
    }

    @Override
    public int hashCode() {
        return _pk().hashCode();
    }

    private static ConnectionWrapper _getConn() {
        return BinaryLengthDB.getConnection();
    }

    public long getFirstId() {
        return __firstId;
    }

    /**
     * Like every setter here, this raises _isDirty only when the value really changes and never
     * clears it, so writing back the same value leaves a clean row clean.
     */
    public void setFirstId(long value) {
        if (this.__firstId != value) {
            this._isDirty = true;
        }
        this.__firstId = value;
    }

    public long getLastId() {
        return __lastId;
    }

    public void setLastId(long value) {
        if (this.__lastId != value) {
            this._isDirty = true;
        }
        this.__lastId = value;
    }

    public long getNextId() {
        return __nextId;
    }

    public void setNextId(long value) {
        if (this.__nextId != value) {
            this._isDirty = true;
        }
        this.__nextId = value;
    }

    public String getRemoteId() {
        return __remoteId;
    }

    public void setRemoteId(String value) {
        // Dirty when exactly one of the old and new values is null, or when both are non-null and
        // differ; going from null to null is no change.
        if ((this.__remoteId == null) != (value == null) || (value != null && !value.equals(this.__remoteId))) {
            this._isDirty = true;
        }
        this.__remoteId = value;
    }

    public long getBatchId() {
        return __batchId;
    }

    public void setBatchId(long value) {
        if (this.__batchId != value) {
            this._isDirty = true;
        }
        this.__batchId = value;
    }

    /**
     * Copies the row fields and _isNew but not _isDirty or _isDeleted; refresh and merge set those
     * afterwards themselves.
     */
    public void copyAll(KeyGenerator entity) {
        this._isNew = entity._isNew;
        this.__firstId = entity.__firstId;
        this.__lastId = entity.__lastId;
        this.__nextId = entity.__nextId;
        this.__remoteId = entity.__remoteId;
        this.__batchId = entity.__batchId;
    }

    /**
     * Sets user-defined callback instance for Entity event handling, such as
     * callback methods, replacing the default CallbackHandler instance.
     * 
     * @param handler - user-defined callback instance
     */
    public static void registerCallbackHandler(CallbackHandler handler) {
        KeyGenerator._callbackHandler = handler;
    }

    /**
     * Gets the callback handler instance currently in use.
     * 
     * @return - CallbackHandler in use
     */
    public static CallbackHandler getCallbackHandler() {
        // Installs a DefaultCallbackHandler on first use, so the result is never null.
        if (_callbackHandler == null)
            KeyGenerator.registerCallbackHandler(new DefaultCallbackHandler());
        return KeyGenerator._callbackHandler;
    }

    /**
     * Refresh the content of the object, which is useful if it is dirty.
     */
    public void refresh() {
        // Only stored rows are reloaded. A new object has no row, and load would throw
        // ObjectNotFoundException for it, as it also does when the row has been deleted meanwhile.
        if (!_isNew) {
            KeyGenerator ent = KeyGenerator.load(_pk());
            this.copyAll(ent);
            // After the reload the flags are reset, so the object counts as clean.
            _isNew = false;
            _isDirty = false;
        }
    }

    /**
     * Binds the remote id and then the batch id to the two placeholders of sql, in that order, and
     * returns the row that was read, or null when none matches; if several rows came back, the
     * last one would win.
     */
    private static KeyGenerator _find(final KeyGeneratorPK id, String sql, boolean findOs, boolean findNonPending) {
        // get the database connection
        final ConnectionWrapper _conn = _getConn();
        try {
            KeyGenerator _rt = null;
            PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);
            int _ps_idx = 0;
            StatementUtil.setString(_conn, ps, "remoteId", ++_ps_idx, id.getRemoteId());
            StatementUtil.setLong(_conn, ps, "batchId", ++_ps_idx, id.getBatchId());
            ResultSet _rs = ps.executeQuery();
            int count = 0;
            while (ResultUtil.next(_rs)) {
                _rt = new KeyGenerator();
                _rt.bind(_rs);
                ++count;
            }
            // The count of rows read is passed to close together with the result set.
            ResultUtil.close(_rs, count);
            StatementUtil.close(ps);
            _rs = null;
            ps = null;
            ConnectionUtil.autoCommit(_conn);
            return _rt;
        } catch (ULjException ex) {
            ConnectionUtil.autoRollback(_conn);
            throw new PersistenceException(ex.toString(),ex);
        }
    }

    /**
     * Holding the database lock keeps this query from interleaving with writes from other threads;
     * returns null when no row matches, unlike load.
     */
    public static KeyGenerator find(final KeyGeneratorPK id) {
        // synchronize by database
        synchronized (BinaryLengthDB.class) {
            return _find(id, "select \"first_id\",\"last_id\",\"next_id\",\"remote_id\",\"batch_id\" from binarylength_1_0_keygenerator where \"remote_id\"=? and \"batch_id\"=?", false, false);
        }
    }

    @SuppressWarnings("deprecation")
    protected void bind(ResultSet rs) throws ULjException {
        // Reads the columns by position 1 to 5, so the select lists in find and findAll must keep
        // the order first_id, last_id, next_id, remote_id, batch_id.
        this.__firstId = ResultUtil.getLong(rs, "firstId", 1);
        this.__lastId = ResultUtil.getLong(rs, "lastId", 2);
        this.__nextId = ResultUtil.getLong(rs, "nextId", 3);
        this.__remoteId = ResultUtil.getString(rs, "remoteId", 4);
        this.__batchId = ResultUtil.getLong(rs, "batchId", 5);
        // A bound row is already stored and matches the database, so it is neither new nor dirty.
        this._isNew = false;
        this._isDirty = false;
    }

    /**
     * Same lookup as find, but a missing row throws ObjectNotFoundException instead of returning
     * null.
     */
    public static KeyGenerator load(final KeyGeneratorPK id) {
        KeyGenerator _ent = KeyGenerator.find(id);
        if (_ent == null)
            throw new ObjectNotFoundException();
        return _ent;
    }

    /**
     * New objects are inserted; stored ones are written only when dirty, so a clean stored object
     * costs no database call.
     */
    public void save() {
        if (_isNew) {
            create();
        } else if (_isDirty) {
            update();
        }
    }

    /**
     * Upsert by primary key: a stored row is updated with the incoming values; otherwise a fresh
     * entity takes the incoming state, including its _isNew flag, and is saved.
     */
    public static KeyGenerator merge(KeyGenerator entity) {
        KeyGenerator ent = KeyGenerator.find(entity._pk());
        boolean found = ent != null;
        if (ent == null)
            ent = new KeyGenerator();
        ent.copyAll(entity);
        // copyAll took _isNew from the incoming entity, but a row that is already stored must take
        // the update path, so it is forced to not new and dirty.
        if (found) {
            ent._isNew = false;
            ent._isDirty = true;
        }
        ent.save();
        return ent;
    }

    /**
     * Binds the five fields in the order of the insert's column list; the caller owns the commit,
     * rollback and locking.
     */
    private void createBySQL(final ConnectionWrapper _conn, String sql, final KeyGenerator theObject) throws ULjException {
        PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);
        int _ps_idx = 0;
        StatementUtil.setLong(_conn, ps, "firstId", ++_ps_idx, theObject.getFirstId());
        StatementUtil.setLong(_conn, ps, "lastId", ++_ps_idx, theObject.getLastId());
        StatementUtil.setLong(_conn, ps, "nextId", ++_ps_idx, theObject.getNextId());
        StatementUtil.setString(_conn, ps, "remoteId", ++_ps_idx, theObject.getRemoteId());
        StatementUtil.setLong(_conn, ps, "batchId", ++_ps_idx, theObject.getBatchId());
        ps.execute();
        StatementUtil.close(ps);
    }

    /**
     * The flags change only after the insert succeeds, so a failed create leaves the object's
     * flags as they were.
     */
    public void create() {
        // synchronize by database
        synchronized (BinaryLengthDB.class) {
            final ConnectionWrapper _conn = _getConn();
            try {
                {
                    createBySQL(_conn, "insert binarylength_1_0_keygenerator (\"first_id\",\"last_id\",\"next_id\",\"remote_id\",\"batch_id\") values (?,?,?,?,?)", this);
                }
                // Success, go ahead and accept the persistent state.
                this._isNew = false;
                this._isDeleted = false;
                this._isDirty = false;
                ConnectionUtil.autoCommit(_conn);
            } catch (ULjException ex) {
                ConnectionUtil.autoRollback(_conn);
                throw new PersistenceException(ex.toString(),ex);
            }
        }
    }

    public void delete() {
        // synchronize by database
        synchronized (BinaryLengthDB.class) {
            final ConnectionWrapper _conn = _getConn();
            try {
                // Removes the row that matches the current key values, which differ from the
                // stored key if the key setters were called since loading.
                PreparedStatement ps1 = StatementUtil.prepareStatement(_conn, "delete binarylength_1_0_keygenerator where \"remote_id\"=? and \"batch_id\"=?");
                int _ps_idx = 0;
                StatementUtil.setString(_conn, ps1, "remoteId", ++_ps_idx, this.getRemoteId());
                StatementUtil.setLong(_conn, ps1, "batchId", ++_ps_idx, this.getBatchId());
                ps1.execute();
                StatementUtil.close(ps1);
                ConnectionUtil.autoCommit(_conn);
                // Success, go ahead and change the persistent state.
                this._isNew = false;
                this._isDeleted = true;
            } catch (ULjException ex) {
                ConnectionUtil.autoRollback(_conn);
                throw new PersistenceException(ex.toString(),ex);
            }
        }
    }

    public void update() {
        // synchronize by database
        synchronized (BinaryLengthDB.class) {
            final ConnectionWrapper _conn = _getConn();
            try {
                // Only the three range columns are written. The key columns pick the row, so
                // changing remoteId or batchId and then calling update targets a different row.
                PreparedStatement ps = StatementUtil.prepareStatement(_conn, "update binarylength_1_0_keygenerator set \"first_id\"=?,\"last_id\"=?,\"next_id\"=? where \"remote_id\"=? and \"batch_id\"=?");
                int updateIdx = 0;
                StatementUtil.setLong(_conn, ps, "firstId", ++updateIdx, this.getFirstId());
                StatementUtil.setLong(_conn, ps, "lastId", ++updateIdx, this.getLastId());
                StatementUtil.setLong(_conn, ps, "nextId", ++updateIdx, this.getNextId());
                StatementUtil.setString(_conn, ps, "remoteId", ++updateIdx, this.getRemoteId());
                StatementUtil.setLong(_conn, ps, "batchId", ++updateIdx, this.getBatchId());
                ps.execute();
                StatementUtil.close(ps);
                ConnectionUtil.autoCommit(_conn);
                // Success, go ahead and accept the persistent state.
                this._isNew = false;
                this._isDirty = false;
                this._isDeleted = false;
            } catch (ULjException ex) {
                ConnectionUtil.autoRollback(_conn);
                throw new PersistenceException(ex.toString(),ex);
            }
        }
    }

    /**
     * Returns the rows ordered by first_id, skipping skip rows and taking at most take rows
     * through the top/start at clause.
     */
    public static GenericList<KeyGenerator> findAll(int skip, int take) {
        // skip is 0-based, while "start at" is 1-based.
            skip++;
            final ConnectionWrapper _conn = _getConn();
            GenericList<KeyGenerator> result;
            // synchronize by database
            synchronized (BinaryLengthDB.class) {
                result = new GenericList<KeyGenerator>();
                try {
                    String _selectSQL = " x.\"first_id\",x.\"last_id\",x.\"next_id\",x.\"remote_id\",x.\"batch_id\" from \"binarylength_1_0_keygenerator\" x order by x.\"first_id\"";
                    // For skip 0 and take 5 the query begins "select top 5 start at 1"; both
                    // numbers are ints placed directly into the text.
                    _selectSQL = "select top " + take + " start at " + skip + " " + _selectSQL;
                    PreparedStatement ps = StatementUtil.prepareStatement(_conn, _selectSQL);
                    ResultSet rs = ps.executeQuery();
                    int count = 0;
                    while (ResultUtil.next(rs)) {
                        KeyGenerator entity = new KeyGenerator();
                        entity.bind(rs);
                        ++count;
                        result.add(entity);
                    }
                    ResultUtil.close(rs, count);
                    StatementUtil.close(ps);
                    rs = null;
                    ps = null;
                    _selectSQL = null;
                    ConnectionUtil.autoCommit(_conn);
                } catch (ULjException ex) {
                    ConnectionUtil.autoRollback(_conn);
                    throw new PersistenceException(ex.toString(),ex);
                }
            }
            return result;
    }

    /**
     * Integer.MAX_VALUE as take puts no practical limit on the number of rows.
     */
    public static GenericList<KeyGenerator> findAll() {
        return findAll(0, Integer.MAX_VALUE);
    }

    /**
     * Walks the ranges in first_id order and takes the first one whose nextId is still at most its
     * lastId, passing over seed rows with lastId -1 and used-up ranges. For a row with nextId 100
     * and lastId 199 it returns 100 and stores 101; at nextId 200 that row is skipped. With no
     * usable range it throws SynchronizeRequiredException.
     */
    public static long generateId() {
        // The whole read, increment and write runs under one lock. The nested locks taken in
        // findAll and update reenter the same monitor, so they do not block.
        synchronized (BinaryLengthDB.class) {
            GenericList<KeyGenerator> list = findAll();
            Iterator<KeyGenerator> it = list.iterator();
            long next;
            KeyGenerator item;
            while (true) {
                if (!it.hasNext())
                    throw new SynchronizeRequiredException("Illegal key generator status: the key generator must be populated first.");
                item = it.next();
                long last = item.getLastId();
                next = item.getNextId();
                if (next <= last)
                    break;
            }
            item.setNextId(next + 1);
            item.update();
            return next;
        }
    }

    /**
     * Runs in one local transaction that commits only when ok is set, so an exception rolls back
     * every insert and delete made here.
     */
    public static boolean initSync() {
        synchronized (BinaryLengthDB.class) {
            ConnectionWrapper _conn = _getConn();
            LocalTransaction _tran = _conn.beginTransaction();
            boolean ok = false;
            try {
                GenericList<KeyGenerator> list = findAll();
                int size = list.size();
                // For an empty table, two seed rows with remote id ".", batch ids 1 and 2, and
                // lastId -1 are inserted, and true is returned.
                if (size == 0) {
                    {
                        KeyGenerator batch = new KeyGenerator();
                        batch.setRemoteId(".");
                        batch.setBatchId(1);
                        batch.setLastId(-1);
                        batch.create();
                    }
                    {
                        KeyGenerator batch = new KeyGenerator();
                        batch.setRemoteId(".");
                        batch.setBatchId(2);
                        batch.setLastId(-1);
                        batch.create();
                    }
                    ok = true;
                    return true;
                }
                // With exactly four rows, each row whose lastId is -1 is deleted and the list is
                // read again; for example, if two of the four are such rows, two remain.
                if (size == 4) {
                    Iterator<KeyGenerator> it = list.iterator();
                    while (it.hasNext()) {
                        KeyGenerator item = it.next();
                        if (item.getLastId() == -1) {
                            item.delete();
                        }
                    }
                    list = findAll();
                }
                // The result rests on the first row in first_id order: true when its lastId is -1
                // or its nextId has passed lastId, for example nextId 200 with lastId 199. Lists
                // of any size other than four are used as first read.
                KeyGenerator batch = list.item(0);
                // Setting ok before the return lets the finally block commit.
                ok = true;
                long last = batch.getLastId();
                long next = batch.getNextId();
                return last == -1 || (next > last);
            } finally {
                if (ok) {
                    _tran.commit();
                } else {
                    _tran.rollback();
                }
            }
        }
    }

    /**
     * Finds log records by the entity name and the JSON text of this key.
     */
    public GenericList<LogRecord> getLogRecords() {
        return LogRecordImpl.findByEntity("KeyGenerator", keyToString());
    }

    public static KeyGenerator __fromJSON(Object _json) {
        return fromJSON(_json);
    }

    /**
     * Null input gives null; any other input is cast to JsonObject, so another type fails with a
     * ClassCastException.
     */
    static KeyGenerator fromJSON(Object _json) {
        if (_json == null)
            return null;
        KeyGenerator _obj = new KeyGenerator();
        _obj._fromJSON((JsonObject)_json);
        return _obj;
    }

    /**
     * At most one flag ends up true: _op 'C' means new, 'U' dirty and 'D' deleted, and any other
     * letter, such as 'N', leaves all three false.
     */
    void _fromJSON(JsonObject _json) {
        this.__firstId = _json.getLong("firstId");
        this.__lastId = _json.getLong("lastId");
        this.__nextId = _json.getLong("nextId");
        this.__remoteId = _json.getString("remoteId");
        this.__batchId = _json.getLong("batchId");
        final char op = _json.getChar("_op");
        this._isNew = (op == 'C');
        this._isDirty = (op == 'U');
        this._isDeleted = (op == 'D');
    }

    public static JsonObject __toJSON(KeyGenerator _object) {
        return toJSON(_object);
    }

    static JsonObject toJSON(KeyGenerator _object) {
        return toJSON(_object,false);
    }

    static JsonObject toJSON(KeyGenerator _object,boolean buildGraph) {
        if (_object == null)
            return null;
        return _object._toJSON(buildGraph);
    }

    JsonObject _toJSON() {
        return _toJSON(false);
    }

    /**
     * The _op letter is chosen in the order new, dirty, deleted, so a new object that is also
     * dirty is sent as 'C'. A round trip through _fromJSON keeps only the flag that won.
     */
    JsonObject _toJSON(boolean buildGraph) {
        JsonObject _json = new JsonObject();
        _json.put("firstId", new Long(getFirstId()));
        _json.put("lastId", new Long(getLastId()));
        _json.put("nextId", new Long(getNextId()));
        _json.put("remoteId", getRemoteId());
        _json.put("batchId", new Long(getBatchId()));
        char op = 'N';
        if (isNew())
            op = 'C';
        else if (isDirty())
            op = 'U';
        else if (isDeleted())
            op = 'D';
        _json.put("_op", op);
        return _json;
    }

    public static GenericList<KeyGenerator> __fromJSONList(final Object /* JsonArray */array) {
        return fromJSONList(array);
    }

    public static JsonArray __toJSONList(final GenericList<KeyGenerator> array) {
        return toJSONList(array);
    }

    /**
     * A null array gives null, not an empty list; each element must be a JsonObject, and a null
     * element becomes a null entry.
     */
    static GenericList<KeyGenerator> fromJSONList(final Object /* JsonArray */array) {
        final JsonArray _array = (JsonArray)array;
        GenericList<KeyGenerator> _list;
        if (_array != null) {
            int _size = _array.size();
            _list = new GenericList<KeyGenerator>(_size);
            for (Object element : _array) {
                _list.add(KeyGenerator.fromJSON((JsonObject)element));
            }
        }
        else
            _list = null;
        return _list;
    }

    static JsonArray toJSONList(final GenericList<KeyGenerator> _list) {
        return toJSONList(_list,false);
    }

    /**
     * A null list gives null; items keep their order, and null items become null entries.
     */
    static JsonArray toJSONList(final GenericList<KeyGenerator> _list,boolean buildGraph) {
        JsonArray jsonArray;
        if (_list != null) {
            jsonArray = new JsonArray(_list.size());
            Iterator<KeyGenerator> it = _list.iterator();
            while (it.hasNext()) {
                KeyGenerator item = it.next();
                jsonArray.add(toJSON(item,buildGraph));
            }
        }
        else
            jsonArray = null;
        return jsonArray;
    }
}
