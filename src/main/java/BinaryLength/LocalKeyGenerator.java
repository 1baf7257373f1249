/*
 * Stores ranges of numeric keys in a local UltraLite table keyed by remote id and batch id, and
 * hands out ids from an in-memory range. generateId draws from the shared ID_BATCH instance. When
 * that instance holds no range or has used it up, nextBatch moves the nextId of the row with
 * remote id "*" and batch id 1 forward by 100,000 and takes the skipped range, in one transaction;
 * saveBatch writes the in-memory counters back. The other methods read rows through bind (find,
 * load, findAll) or write them (save, which picks create or update from the _isNew and _isDirty
 * flags), and the JSON methods use camelCase keys. Database work holds the BinaryLengthDB class
 * lock and either auto-commits or rolls back and rethrows ULjException as PersistenceException.
 */
package BinaryLength;

import BinaryLength.intrnl.LocalKeyGeneratorMetaData;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.ulj.ResultUtil;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.collections.GenericList;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.EntityClass;
import com.sybase.persistence.LocalTransaction;
import com.sybase.persistence.ObjectNotFoundException;
import com.sybase.persistence.PersistenceException;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;
import com.sybase.reflection.EntityMetaData;

import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ResultSet;
import ianywhere.ultralitej.ULjException;

import java.util.Iterator;

/** 
 * This class contains information about batches of keys.
 * Keys are handed out in batches of 100,000 keys.
 * The firstId is the first key of the batch, while lastId is the last.
 */
public class LocalKeyGenerator implements ClassWithMetaData {

    /**
     * One metadata object is shared by all instances; both getters return it, and getMetaClass
     * passes it to EntityClass.getInstance.
     */
    private static LocalKeyGeneratorMetaData META_DATA =
        new LocalKeyGeneratorMetaData();
	

    public ClassMetaData getClassMetaData() {
        return META_DATA;
    }
    public static EntityMetaData getMetaData() {
        return META_DATA;
    }

    public static EntityClass getMetaClass() {
        return EntityClass.getInstance(META_DATA, BinaryLengthDB_RM.instance);
    }
	
	/**
	 * The single in-memory batch that generateId and saveBatch share and lock on. Its batchId
	 * starts at 0, which generateId reads as no range reserved yet.
	 */
	private static LocalKeyGenerator ID_BATCH = new LocalKeyGenerator();
			
	/**
	 * In a batch, firstId to lastId is the inclusive range held and nextId is the next id to hand
	 * out. In the row with remote id "*", nextId is instead where the next reservation starts and
	 * lastId is Integer.MAX_VALUE.
	 */
	private long __firstId;
	private long __lastId;
	private long __nextId;
	private java.lang.String __remoteId;
	private long __batchId;

    /**
     * Default constructor.
     */
    public LocalKeyGenerator() {
        _init();
    }

    /**
     * Constructor callback. This is a convenient place to set default property values.
     */
    protected void _init() {
    }
    
    /**
     * _isNew stays true until the entity is bound from a row, created, or matched by merge. The
     * setters set _isDirty only when a value changes, and delete sets _isDeleted. save reads the
     * first two flags to choose between an insert, an update or nothing.
     */
    protected boolean _isNew = true;
    protected boolean _isDirty = false;
    protected boolean _isDeleted = false;
    
    /**
     * Check whether entity is dirty or not.
     * @return <code>true</code> if the entity properties has changed; <code>false<code> if it is unchanged.
     */
    public boolean isDirty() {
        return _isDirty;
    }
    
    /**
     * Set the entity to be dirty or not.
     * @param isDirty A boolean value.
     */
    public void setDirty(boolean isDirty) {
        this._isDirty = isDirty;
    }
    
    /**
     * Check whether the entity is deleted or not.
     * @return <code>true<code> if the entity is deleted; <code>false<code> otherwise.
     */
    public boolean isDeleted() {
        return _isDeleted;
    }
    
    /**
     * Check whether the entity is newly created or not.
     * @return A boolean value indicates if the entity is a newly created one or not.
     */
    public boolean isNew() {
        return _isNew;
    }

    /**
     * Get the primary key object from the entity object.
     * This method returns the primary key of the entity.
     * @return the primary key object
     */
    public LocalKeyGeneratorPK _pk() {
        // Built afresh on each call from the two key fields, so changing remoteId or batchId
        // changes this entity's key, equality and hashCode.
        LocalKeyGeneratorPK _key = new LocalKeyGeneratorPK();
		
        _key.setRemoteId(getRemoteId());
		
        _key.setBatchId(getBatchId());
		
        return _key;
    }
	
    /**
     * Returns the entity key in string format. 
     * The format is string representation of Primary Key JSON object.
     * @return A string value of the key in JSON format.
     */
    public String keyToString() {
        return LocalKeyGeneratorPK.toJSON(this._pk()).toString();
    }

    /**
     * Two entities are equal when their remoteId and batchId match; the three counter fields take
     * no part.
     */
    public boolean equals(Object that) {
		
        if (! (that instanceof LocalKeyGenerator))
            return false;

        LocalKeyGenerator other = (LocalKeyGenerator)that;
		
        if (other == null)
            return false;
		
        LocalKeyGeneratorPK pk = this._pk();
        LocalKeyGeneratorPK otherPk = other._pk();
        if (pk == null || otherPk == null) {
            return false;
        }
        return pk.equals(otherPk);
    }
    
    public int hashCode() {

        return this._pk().hashCode();
    }
    
    private static ConnectionWrapper _getConn() {
        return BinaryLengthDB.getConnection();
    }

    public long getFirstId() {
        return __firstId;
    }

    /**
     * Marks the entity dirty only when the value actually changes; setting the same value leaves
     * _isDirty as it was, and no setter ever clears it.
     */
    public void setFirstId(long value) {
		
		if (__firstId != value) {
			_isDirty = true;
		}
			 
        __firstId = value;
    }

    public long getLastId() {
        return __lastId;
    }

    public void setLastId(long value) {
		
		if (__lastId != value) {
			_isDirty = true;
		}
			 
        __lastId = value;
    }

    public long getNextId() {
        return __nextId;
    }

    public void setNextId(long value) {
		
		if (__nextId != value) {
			_isDirty = true;
		}
			 
        __nextId = value;
    }

    public java.lang.String getRemoteId() {
        return __remoteId;
    }

    public void setRemoteId(java.lang.String value) {
		
		// Dirty when exactly one of the old and new values is null, or both are non-null and
		// differ: null to "*" marks dirty, but "*" to "*" does not.
		if ((__remoteId == null) != (value == null) || (value != null && !value.equals(__remoteId))) {
			_isDirty = true;
		}
			 
        __remoteId = value;
    }

    public long getBatchId() {
        return __batchId;
    }

    public void setBatchId(long value) {
		
		if (__batchId != value) {
			_isDirty = true;
		}
			 
        __batchId = value;
    }

    /**
     * Copies _isNew and all five fields but not _isDirty or _isDeleted, which callers such as
     * refresh and merge set themselves afterwards.
     */
    public void copyAll(LocalKeyGenerator entity) {
		
        this._isNew = entity._isNew;
		
        this.__firstId = entity.__firstId;
		
        this.__lastId = entity.__lastId;
		
        this.__nextId = entity.__nextId;
		
        this.__remoteId = entity.__remoteId;
		
        this.__batchId = entity.__batchId;
		
    }
	
    public void refresh() {
        // A new entity has no row to reload, so it is left untouched. Otherwise load throws
        // ObjectNotFoundException if the row is gone, and after the copy the flags describe a
        // clean stored entity.
        if (! this._isNew) {
            LocalKeyGenerator ent = load(this._pk());
            copyAll(ent);
			
            this._isNew = false;
			
            this._isDirty = false;
			
        }
    }

    /**
     * Binds the key to the two placeholders in WHERE-clause order. If several rows match, the last
     * one bound is returned; if none match, the result is null. The result set and statement are
     * closed before the auto-commit, and a ULjException rolls back and is rethrown as
     * PersistenceException.
     */
    private static LocalKeyGenerator _find(LocalKeyGeneratorPK id, String sql, boolean findOs, boolean findNonPending) {

        ConnectionWrapper _conn = _getConn();
        try {
            PreparedStatement ps;
            ResultSet _rs;
            LocalKeyGenerator _rt = null;
			
            ps = StatementUtil.prepareStatement(_conn, sql);
			
            StatementUtil.setString(_conn, ps, "remoteId", 1, id.getRemoteId());
			
            StatementUtil.setLong(_conn, ps, "batchId", 2, id.getBatchId());
			
            int count = 0;
            _rs = ps.executeQuery();
            while (ResultUtil.next(_rs)) {
                _rt = new LocalKeyGenerator();
                _rt.bind(_rs);
                count++;
            }
            ResultUtil.close(_rs, count);
            StatementUtil.close(ps);

            _rs = null;
            ps = null;

            ConnectionUtil.autoCommit(_conn);
            return _rt;
        } catch (ianywhere.ultralitej.ULjException ex) {
            ConnectionUtil.autoRollback(_conn);
            throw new PersistenceException(ex.toString(), ex);
        }
    }

    public static LocalKeyGenerator find(LocalKeyGeneratorPK id) {
        synchronized(BinaryLengthDB.class) {
		        
        		return _find(id, "select \"first_id\",\"last_id\",\"next_id\",\"remote_id\",\"batch_id\" from co_binarylength_1_0_localkeygenerator where \"remote_id\"=? and \"batch_id\"=?", false, false);
        }
    }
	
    /**
     * Column numbers follow the SELECT list order used by find and findAll (first, last and next
     * id, then remote and batch id). A row read this way counts as stored and unchanged.
     */
    protected void bind(ResultSet rs) throws ianywhere.ultralitej.ULjException {
		
        __firstId = ResultUtil.getLong(rs, "firstId", 1);
		
        __lastId = ResultUtil.getLong(rs, "lastId", 2);
		
        __nextId = ResultUtil.getLong(rs, "nextId", 3);
		
        __remoteId = ResultUtil.getString(rs, "remoteId", 4);
		
        __batchId = ResultUtil.getLong(rs, "batchId", 5);
		
        _isNew = false;
		
        _isDirty = false;
		
    }

    /**
     * Works like find but never returns null: a missing row throws ObjectNotFoundException.
     */
    public static LocalKeyGenerator load(LocalKeyGeneratorPK id) {
	 LocalKeyGenerator _ent = find(id);
	 if (_ent == null) {
	     throw new ObjectNotFoundException();
	 }
	 return _ent;
    }

    /**
     * A new entity is inserted. A stored entity is updated only if it is dirty; otherwise no SQL
     * runs.
     */
    public void save() {

        if (_isNew) {
            this.create();
        } else {
            if (_isDirty) {
                this.update();
            }
        }
    }
    
    /**
     * Upserts by key: an existing row is overwritten with all fields, otherwise a new entity is
     * created if the given one is marked new.
     */
    public static LocalKeyGenerator merge(LocalKeyGenerator entity) {
        LocalKeyGenerator ent = find(entity._pk());
        boolean found = ent != null;
        if (ent == null) {
            ent = new LocalKeyGenerator();
        }
        ent.copyAll(entity);
        // copyAll took the caller's _isNew, so a matched row is forced to not-new and dirty, which
        // makes save update it instead of inserting a duplicate key. Without a match, the caller's
        // flag stands, so an entity that is not new and has no row is not written.
        if (found) {
            ent._isNew = false;
            ent._isDirty = true;
        }
        ent.save();
        return ent;
    }
    
    /**
     * Placeholder positions 1 to 5 must match the column list of the INSERT that create passes in.
     */
    private void createBySQL(ConnectionWrapper _conn, String sql, LocalKeyGenerator theObject) throws ianywhere.ultralitej.ULjException {
        String insertSql = sql;
        PreparedStatement ps = StatementUtil.prepareStatement(_conn, insertSql);
		
        StatementUtil.setLong(_conn, ps, "firstId", 1, theObject.getFirstId());
		
        StatementUtil.setLong(_conn, ps, "lastId", 2, theObject.getLastId());
		
        StatementUtil.setLong(_conn, ps, "nextId", 3, theObject.getNextId());
		
        StatementUtil.setString(_conn, ps, "remoteId", 4, theObject.getRemoteId());
		
        StatementUtil.setLong(_conn, ps, "batchId", 5, theObject.getBatchId());
		
        ps.execute();
        StatementUtil.close(ps);
    }

    /**
     * The flags are cleared only after the insert executes. On ULjException they keep their old
     * values, the connection rolls back and a PersistenceException is thrown.
     */
    public void create() {
	
        synchronized(BinaryLengthDB.class) {

		ConnectionWrapper _conn = _getConn();
		try {
		    String insertSql = "insert co_binarylength_1_0_localkeygenerator (\"first_id\",\"last_id\",\"next_id\",\"remote_id\",\"batch_id\") values (?,?,?,?,?)";
		    createBySQL(_conn, insertSql, this);
		    _isNew = false;
		    _isDeleted = false;
		    _isDirty = false;
		    ConnectionUtil.autoCommit(_conn);

		} catch (ULjException ex) {
		    ConnectionUtil.autoRollback(_conn);
		    throw new PersistenceException(ex.toString(), ex);
		}
        }
    }

    /**
     * Removes the row that matches this entity's key, then marks the entity deleted and not new;
     * the in-memory fields are kept.
     */
    public void delete() {
        synchronized(BinaryLengthDB.class) {

		ConnectionWrapper _conn = _getConn();
                try {

                    String sql1 = "delete co_binarylength_1_0_localkeygenerator where \"remote_id\"=? and \"batch_id\"=?";
                    PreparedStatement ps1 = StatementUtil.prepareStatement(_conn, sql1);
			
                    StatementUtil.setString(_conn, ps1, "remoteId", 1, getRemoteId());
			
                    StatementUtil.setLong(_conn, ps1, "batchId", 2, getBatchId());
			
                    ps1.execute();
                    StatementUtil.close(ps1);
				
                    ConnectionUtil.autoCommit(_conn);
                    _isNew = false;
                    _isDeleted = true;
				
                } catch (ULjException ex) {
			    ConnectionUtil.autoRollback(_conn);
			    throw new PersistenceException(ex.toString(), ex);
                }
        }
    }

    public void update() {
        synchronized(BinaryLengthDB.class) {

		ConnectionWrapper _conn = _getConn();
                try {

                    // The first three placeholders take the counter values and the last two take
                    // the key from the WHERE clause, which is why updateIdx runs on to 4 and 5 for
                    // remoteId and batchId. The key columns themselves never change.
                    String paraUpdSQL = "update co_binarylength_1_0_localkeygenerator set \"first_id\"=?,\"last_id\"=?,\"next_id\"=? where \"remote_id\"=? and \"batch_id\"=?";
                    PreparedStatement ps = StatementUtil.prepareStatement(_conn, paraUpdSQL);
                    //Update all non-key properties in one statement.
                    int updateIdx = 0;
				
			updateIdx++;
                    StatementUtil.setLong(_conn, ps, "firstId", updateIdx, getFirstId());

			updateIdx++;
                    StatementUtil.setLong(_conn, ps, "lastId", updateIdx, getLastId());

			updateIdx++;
                    StatementUtil.setLong(_conn, ps, "nextId", updateIdx, getNextId());

			updateIdx++;
                    StatementUtil.setString(_conn, ps, "remoteId", updateIdx, getRemoteId());

			updateIdx++;
                    StatementUtil.setLong(_conn, ps, "batchId", updateIdx, getBatchId());
				
                    ps.execute();
                    StatementUtil.close(ps);
			
                    ConnectionUtil.autoCommit(_conn);
                    _isNew = false;
                    _isDirty = false;
                    _isDeleted = false;
			
                } catch (ULjException ex) {
			    ConnectionUtil.autoRollback(_conn);
			    throw new PersistenceException(ex.toString(), ex);
                }
        }
    }
	
    /**
     * Get all of the data of entity set. The entity set is sorted by firstId ascending.
     * 
     * @skip
     *            skip number of entities from the first entity of query result
     * @return rows, A LocalKeyGenerator list.
     */

    public static GenericList<LocalKeyGenerator> findAll(int skip, int take) {
        //Converts the index start from 0 to 1.
        skip = skip + 1;
        ConnectionWrapper _conn = _getConn();
        synchronized(BinaryLengthDB.class) {
		GenericList<LocalKeyGenerator> result = new GenericList<LocalKeyGenerator>();
                try {
				
			// The "top n start at m" clause counts rows from 1, hence the shift above. For
			// example, skip 20 and take 10 give "select top 10 start at 21", which returns rows 21
			// to 30 in first_id order.
			java.lang.String _selectSQL = " x.\"first_id\",x.\"last_id\",x.\"next_id\",x.\"remote_id\",x.\"batch_id\" from \"co_binarylength_1_0_localkeygenerator\" x order by x.\"first_id\"";
                _selectSQL = "select top "+take+" start at "+skip + " " +_selectSQL;
			PreparedStatement ps = StatementUtil.prepareStatement(_conn, _selectSQL);
			
			ResultSet rs = ps.executeQuery();
			
                    int count = 0;
                    while(ResultUtil.next(rs)) {
				
				LocalKeyGenerator entity = new LocalKeyGenerator();
				
				entity.bind(rs);
				
				count++;
				
                        result.add(entity);
                    }
                    ResultUtil.close(rs, count);
			StatementUtil.close(ps);
			
			rs = null;
			ps = null;
			_selectSQL = null;
			
			ConnectionUtil.autoCommit(_conn);
			
                } catch(ULjException ex) {
                    ConnectionUtil.autoRollback(_conn);
                    throw new PersistenceException(ex.toString(), ex);
                }
            return result;
        }
    }
	
    /**
     * Passes skip 0 and take Integer.MAX_VALUE, so every row comes back in first_id order.
     */
    public static GenericList<LocalKeyGenerator> findAll() {
        return findAll(0, Integer.MAX_VALUE);
    }
    /**
     * Get the next key for inserting object.
     */
	
    public static long generateId() {
        long id = 0;
        LocalKeyGenerator batch = ID_BATCH;
        synchronized(batch) {
            // Reserves a new range when none has been taken yet (batchId still 0) or the current
            // one is used up. For example, with lastId 100000 and nextId 100001 the call reserves
            // 100001 to 200000. nextBatch sets batchId only when it creates the counter row, so it
            // is set to 1 here in either case.
            if(batch.getBatchId() == 0 || batch.getNextId() > batch.getLastId()) {
                batch.nextBatch();
                batch.setBatchId(1);
            }
            // Returns the current nextId and advances it by one, all under the lock on the batch,
            // so callers in this process never get the same id from it twice.
            long nextId = batch.getNextId();
            batch.setNextId(nextId+1);
            id = nextId;
        }
		
        return id;
    }

    /**
     * Writes the in-memory batch's counters to its row with update(), inside a transaction; the
     * lock order is batch first, then BinaryLengthDB, the same order generateId uses when it
     * reaches nextBatch. The stored nextId is where the next reservation starts, so the rest of
     * the in-memory batch is given up and the next generateId reserves a new batch from there.
     */
    public static void saveBatch() {
        ConnectionWrapper _conn = _getConn();
        LocalKeyGenerator batch = ID_BATCH;
        synchronized(batch) {
            synchronized(BinaryLengthDB.class) {
                LocalTransaction tran = _conn.beginTransaction();
                batch.update();
                tran.commit();
                // For example, a nextId of 100050 gives a lastId of 100049, so the next generateId
                // sees nextId > lastId and reserves a new range.
                batch.setLastId(batch.getNextId() - 1);
            }
        }
    }

    public void nextBatch() {
			
        synchronized(BinaryLengthDB.class) {
					
            ConnectionWrapper _conn = _getConn();
			
            LocalTransaction tran = _conn.beginTransaction();
			
            LocalKeyGeneratorPK pk = new LocalKeyGeneratorPK();
            // The single row with remote id "*" and batch id 1 is the shared counter; its nextId
            // is the first id not yet reserved by any batch.
            pk.setRemoteId("*");
            pk.setBatchId(1);
            LocalKeyGenerator batch = find(pk);
            // On the first reservation the counter row is created with nextId 100001, so ids 1 to
            // 100000 go to this instance, whose key is set to match the row. These setters mark
            // this entity dirty.
            if (batch == null) {
                batch = new LocalKeyGenerator();
                batch.setRemoteId(pk.getRemoteId());
                batch.setBatchId(pk.getBatchId());
                batch.setFirstId(1);
                batch.setNextId(100000+1);
                batch.setLastId(Integer.MAX_VALUE);
                batch.save();
                setRemoteId(pk.getRemoteId());
                setBatchId(pk.getBatchId());
                setFirstId(1);
                setNextId(1);
                setLastId(100000);
            }
            else {
                // Later reservations take the next 100,000 ids. With a stored nextId of 100001,
                // the row moves to 200001 and this instance holds 100001 to 200000. The row came
                // from find and setNextId marks it dirty, so save runs an update.
                long next = batch.getNextId();
                long newNext = next + 100000;
                batch.setNextId(newNext);
                batch.save();
                setFirstId(next);
                setNextId(next);
                setLastId(newNext-1);
            }
			
            // The row change and this instance's new range are committed together; an exception
            // before this point leaves the transaction uncommitted.
            tran.commit();
        }
    }
    /**
     * Create an object from JSON Format. Used for (de)serialization.
     */
    public static LocalKeyGenerator __fromJSON(Object _json) {
        return fromJSON(_json);
    }

    /**
     * Returns null for null input; any other value must be a JsonObject or the cast throws
     * ClassCastException.
     */
    static LocalKeyGenerator fromJSON(Object _json) {
        if (_json == null) {
            return null;
        }
        LocalKeyGenerator _obj = new LocalKeyGenerator();
        _obj._fromJSON((JsonObject)_json);
        return _obj;
    }

    void _fromJSON(JsonObject _json) {
		
        // Reads camelCase keys to match _toJSON, not the snake_case column names used in SQL. The
        // fields are assigned directly, so the result keeps _isNew true and _isDirty false.
        __firstId = _json.getLong("firstId");
		
        __lastId = _json.getLong("lastId");
		
        __nextId = _json.getLong("nextId");
		
        __remoteId = _json.getString("remoteId");
		
        __batchId = _json.getLong("batchId");
		
    }
    
    /**
     * Format an object into JSON format. Used for (de)serialization.
     */
    public static JsonObject __toJSON(LocalKeyGenerator _object) {
        return toJSON(_object);
    }

    static JsonObject toJSON(LocalKeyGenerator _object) {
        return toJSON(_object, false);
    }

    static JsonObject toJSON(LocalKeyGenerator _object, boolean buildGraph) {
        if (_object == null) {
            return null;
        }
        return _object._toJSON(buildGraph);
    }

    JsonObject _toJSON() {
        return _toJSON(false);
    }

    JsonObject _toJSON(boolean buildGraph) {
        JsonObject _json = new JsonObject();
		
        // The long values are boxed before put; remoteId is put as it is, even when it is null.
        _json.put("firstId", new Long(getFirstId()));
		
        _json.put("lastId", new Long(getLastId()));
		
        _json.put("nextId", new Long(getNextId()));
		
        _json.put("remoteId",getRemoteId());
		
        _json.put("batchId", new Long(getBatchId()));
		
        return _json;
    }
	
    /**
     * Create an array of LocalKeyGenerator from JSON Format. Used for (de)serialization.
     */
    public static GenericList<LocalKeyGenerator> __fromJSONList(Object array) {
        return fromJSONList(array);
    }
    
    /**
     * A null array gives a null list. Elements keep their order, each must be a JsonObject, and a
     * null element becomes a null entry.
     */
    static GenericList<LocalKeyGenerator> fromJSONList(Object array) {
        GenericList<LocalKeyGenerator> _list;
        JsonArray _array = (JsonArray)array;
        if (_array != null) {
            int _size = _array.size();
            _list = new GenericList<LocalKeyGenerator>(_size);
            for (Object __o : _array) {
                _list.add(fromJSON((JsonObject)__o));
            }
        }
        else {
            _list = null;
        }
        return _list;
    }	
    
    /**
     * Format an array of LocalKeyGenerator into JSON Format. Used for (de)serialization.
     */

    public static JsonArray __toJSONList(GenericList<LocalKeyGenerator> array) {
        return toJSONList(array);
    }

    static JsonArray toJSONList(GenericList<LocalKeyGenerator> _list) {
        return toJSONList(_list, false);
    }

    /**
     * A null list gives null and an empty list gives an empty array. Each element goes through
     * toJSON, so a null element becomes a null entry.
     */
    static JsonArray toJSONList(GenericList<LocalKeyGenerator> _list, boolean buildGraph) {
        JsonArray jsonArray;
        if (_list != null) {
            jsonArray = new JsonArray (_list.size()); 
            Iterator<LocalKeyGenerator> it = _list.iterator();
            while (it.hasNext()) {
                LocalKeyGenerator __o = it.next();
                jsonArray.add(toJSON(__o, buildGraph));
            }
        }
        else {
            jsonArray = null;
        }
        return jsonArray;
    }
}
