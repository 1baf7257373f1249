package BinaryLength;

import BinaryLength.intrnl.OfflineAuthenticationMetaData;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.ulj.ResultUtil;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.collections.GenericList;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.EntityClass;
import com.sybase.persistence.LocalBusinessObject;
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
 * Local entity keyed by user. As bound in bind and the SQL parameters, column "a" holds the user
 * and column "b" holds the password hash.
 */
public class OfflineAuthentication implements  LocalBusinessObject, ClassWithMetaData {
private static OfflineAuthenticationMetaData META_DATA = new OfflineAuthenticationMetaData();
    
@Override
public ClassMetaData getClassMetaData() {
return META_DATA;
}

public static EntityMetaData getMetaData() {
	return META_DATA;
}

public static EntityClass getMetaClass() {
    	return EntityClass.getInstance(META_DATA,BinaryLengthDB_RM.instance);
}

private int __passwordHash;

public int getPasswordHash() {
    return __passwordHash;
}

public void setPasswordHash(int value) {
	// Only a real change marks the entity dirty, so setting the same value lets save() skip the
	// update.
	if (__passwordHash != value) {
		_isDirty = true;
	}
    __passwordHash = value;
}
private String __user;

public String getUser() {
    return __user;
}

public void setUser(String value) {
	// Null-safe comparison: dirty when exactly one side is null, or when both are non-null and
	// differ.
	if ((__user==null) != (value == null) || (value != null && !value.equals(__user))) {
		_isDirty = true;
	}
    __user = value;
}

/**
 * Initialize with default values.
 */
public OfflineAuthentication() {
	_init();
}

protected void _init() {

}

/**
 * Dirty flag used to control local persistence - do not change it manually  
*/
protected boolean _isNew = true; // created but not persisted
protected boolean _isDirty = false;	// changed since last persisted
protected boolean _isDeleted = false;	// deleted locally
public boolean isDirty() {
	return _isDirty;
	
}
public void setDirty(boolean isDirty) {
	_isDirty = isDirty;
}

public boolean isDeleted() {
	return _isDeleted;
}

public boolean isNew() {
	return _isNew;
}
public String _pk() {
	return __user;
}

public String keyToString() {
	return String.valueOf(__user);
}

public boolean equals(java.lang.Object that) {
	if (!(that instanceof OfflineAuthentication)) {
		return false;
	}
	OfflineAuthentication other = (OfflineAuthentication) that;
	if (other == null) {
		return false;
	}
	String thisId = _pk();
	String otherId = other._pk();
	// An entity with a null user is never equal to anything, including itself. hashCode stays
	// consistent with this because it uses Objects.hashCode of the same key.
	if (thisId == null || otherId == null) {
		return false;
	}
	return thisId.equals(otherId);
}

public int hashCode() {
	return java.util.Objects.hashCode(_pk());
}

private static ConnectionWrapper _getConn() {
	return BinaryLengthDB.getConnection(); 
}

/* 
 * copy all field values and the new state from the given entity
 */
public void copyAll(OfflineAuthentication entity) {
	// Copies _isNew but not _isDirty or _isDeleted; refresh and merge set those flags afterwards.
	_isNew = entity._isNew;
	__passwordHash = entity.__passwordHash;
	__user = entity.__user;
}

/* 
 * reload all field values from the database and reset control state
 */
public void refresh() {
	if (!_isNew) {
		// load throws ObjectNotFoundException if the row is gone. The flags are reset after
		// copyAll because copyAll takes _isNew from the loaded row.
		OfflineAuthentication ent = load(_pk());
		copyAll(ent);
		_isNew = false;
		_isDirty = false;
	}
}

/**
 * When several rows match, the last one bound is returned. Commits on success; on ULjException it
 * rolls back and rethrows as PersistenceException.
 */
private static OfflineAuthentication _find(String id, String sql, boolean findOs, boolean findNonPending) {
	
	ConnectionWrapper _conn = _getConn();
	try {
		OfflineAuthentication _rt = null;
		PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);
		StatementUtil.setString(_conn, ps, "user", 1,  id);
		ResultSet _rs = ps.executeQuery();
		int count = 0;
		while (ResultUtil.next(_rs)) {
			_rt = new OfflineAuthentication();
			_rt.bind(_rs);
			count++;
		}
		ResultUtil.close(_rs, count);
		StatementUtil.close(ps); _rs = null; ps = null; 
		ConnectionUtil.autoCommit(_conn);
		return _rt;
	} catch (ULjException ex) {
		ConnectionUtil.autoRollback(_conn);
		throw new PersistenceException(ex.toString(), ex);
	}
}

/**
 * Find an instance of OfflineAuthentication with the given <code>id</code>.
 * @param <code>id</code> The id of the entity to look for.
 * @return an instance of OfflineAuthentication if it was found in the database, <code>null</code> it was not.
 */
public static OfflineAuthentication find(String id) {
	// Holds the same monitor as create, update and delete, so this read does not interleave with
	// their writes.
	synchronized (BinaryLengthDB.class) {
	// The select order must match bind: "b" is read as passwordHash at index 1 and "a" as user at
	// index 2.
	return _find(id, 
			"select \"b\",\"a\" " + 
			"from co_binarylength_1_0_offlineauthentication " + 
			"where \"a\"=?", false,false);
	}
}

/**
 * rebind object to the result set
 * @param rs - the result set
 * @exception ULjException if an error occurred when reading the values from the result set.
 */
protected void bind(ResultSet rs) throws ULjException {
			// Indexes follow the select list order, and reading a row marks the entity persisted
			// and clean.
			__passwordHash = ResultUtil.getInt(rs, "passwordHash", 1);
			__user = ResultUtil.getString(rs, "user", 2);
			_isNew = false;			
			_isDirty = false;
}

/**
 * Load an instance of OfflineAuthentication with the given <code>id</code>.
 * @param <code>id</code> The id of the entity to look for.
 * @return an instance of OfflineAuthentication if it was found in the database.
 * @exception com.sybase.persistence.ObjectNotFoundException if the entity was not found.
 */
public static OfflineAuthentication load(String id) {
	OfflineAuthentication _ent = find(id);
	if (_ent == null) {
		throw new ObjectNotFoundException();
	}
	return _ent;
}

/**
 * Saves the instance to local storage, using <code>update</code> or
 *  <code>create</code> according to whether the instance is already in a persistent state
 */
public void save() {
	// A new entity is inserted, and a persisted dirty entity is updated. Anything else, including
	// a deleted entity, writes nothing.
	if (_isNew) {
		create();
	}
	
	else if (_isDirty) {
		update();
	}
	
}

/**
 * Merge the give entity with the local DB
 * @param <code>entity</code> an instance of OfflineAuthentication with the state to persist.
 * @return an instance of OfflineAuthentication representing the state of entity in the database after the merge.
 */
public static OfflineAuthentication merge(OfflineAuthentication entity) {
	// When no row exists, the fresh object takes _isNew from entity through copyAll. If that flag
	// is false and the fresh object is clean, save writes nothing.
	OfflineAuthentication ent = OfflineAuthentication.find(entity._pk());
	boolean found = ent != null;
	if (ent == null) {
		ent = new OfflineAuthentication();
	}
	ent.copyAll(entity);
	// When a row already exists, an update is forced whatever flags the source entity carried.
	if (found) {
		ent._isNew = false;
		ent._isDirty = true;
	}
	ent.save();
	return ent;
}

private void createBySQL(ConnectionWrapper _conn, String sql, OfflineAuthentication theObject) throws ULjException {
	PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);
	StatementUtil.setInt(_conn, ps, "passwordHash", 1, theObject.getPasswordHash());
	StatementUtil.setString(_conn, ps, "user", 2, theObject.getUser());
	ps.execute(); StatementUtil.close(ps);
}

/**
 * Persist this instance to the local database.
 * Call this method when _isNew is true
 */
public void create() {
	synchronized (BinaryLengthDB.class) {
		ConnectionWrapper _conn = _getConn();
		try {
			createBySQL(_conn, 
			"insert co_binarylength_1_0_offlineauthentication (\"b\",\"a\") values (?,?)", this);
			// The flags are cleared only after the insert succeeds; on an exception they keep
			// their earlier values.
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
 * Delete this instance from the local database.
 */
public void delete() {
	synchronized (BinaryLengthDB.class) {
		ConnectionWrapper _conn = _getConn();
		try {
			PreparedStatement ps = StatementUtil.prepareStatement(_conn, 
			"delete co_binarylength_1_0_offlineauthentication where \"a\"=?");
			StatementUtil.setString(_conn, ps, "user", 1, getUser());
			ps.execute();
			StatementUtil.close(ps);
			ConnectionUtil.autoCommit(_conn);
			_isNew = false;
			_isDeleted = true;
		} catch (ULjException ex) {
			ConnectionUtil.autoRollback(_conn);
			throw new PersistenceException(ex.toString(), ex);
		}
	}	
}

/**
 * Update this instance in persistent storage, writing the current object state through to the local database.
 */
public void update() {
	synchronized (BinaryLengthDB.class) {
		ConnectionWrapper _conn = _getConn();
		try {
			PreparedStatement ps = StatementUtil.prepareStatement(_conn, 
			"update co_binarylength_1_0_offlineauthentication set \"b\"=? where \"a\"=?");
			// Parameter order follows the statement: the new hash first, then the user in the
			// WHERE clause.
			int updateIdx = 0;
			updateIdx++;
			StatementUtil.setInt(_conn, ps, "passwordHash", updateIdx, getPasswordHash());
			updateIdx++;
			StatementUtil.setString(_conn, ps, "user", updateIdx, getUser());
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
 * An unknown user gives false. Otherwise the stored value is compared with String.hashCode of the
 * password, so a null password throws NullPointerException.
 */
public static  boolean login (String user, String password) {
	OfflineAuthentication auth = OfflineAuthentication.find (user);
	if (auth == null) {
		return false;
	} else {
		if (auth.getPasswordHash() == password.hashCode()) {
			return true;
		} else {
			return false;
		}
	}
}

/**
 * Calls create or update directly rather than save. A null password throws NullPointerException
 * before anything is written.
 */
public static  void store (String user, String password) {
	OfflineAuthentication auth = OfflineAuthentication.find (user);
	if (auth == null) {
		auth = new OfflineAuthentication();
		auth.setUser(user);
		auth.setPasswordHash(password.hashCode());
		auth.create();
	} else {
		auth.setPasswordHash(password.hashCode());
		auth.update();
	}
}


/**
 * Creates a OfflineAuthentication object from a json object.
 *
 * @param _json - a json object representing a OfflineAuthentication.
 * @return A OfflineAuthentication object built from the json object.
 */
public static OfflineAuthentication __fromJSON(final Object _json) {
	return fromJSON(_json);
}

static OfflineAuthentication fromJSON(final Object _json) {
	if (_json == null) {
  		return null;
  	}
	OfflineAuthentication _obj = new OfflineAuthentication();
	_obj._fromJSON((JsonObject)_json);
	return _obj;
}

void _fromJSON(final JsonObject _json) {
	__passwordHash = _json.getInt("passwordHash");
	__user = _json.getString("user");
	// 'C' marks new, 'U' dirty and 'D' deleted; any other code, such as 'N', clears all three
	// flags.
	char op = _json.getChar("_op");
	_isNew = (op == 'C');
	_isDirty = (op == 'U');
	_isDeleted = (op == 'D');
	
}

/**
 * Creates a json object representing a OfflineAuthentication object.
 *
 * @param _object - a OfflineAuthentication object.
 * @return A json object representing the OfflineAuthentication object.
 */
public static JsonObject __toJSON(final OfflineAuthentication _object) {
	return toJSON(_object);
}

static JsonObject toJSON(final OfflineAuthentication _object) {
	return toJSON(_object, false);
}

static JsonObject toJSON(final OfflineAuthentication _object, boolean buildGraph) {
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
	_json.put("passwordHash",  new Integer (getPasswordHash()) );
	_json.put("user",  getUser() );
	// Precedence is new, then dirty, then deleted, so a deleted entity that is still dirty is
	// written as 'U'. A clean persisted entity gets 'N'.
	char op = 'N';
	if (this.isNew()) {
		op = 'C';
	} else if (this.isDirty()) {
		op = 'U';
	} else if (this.isDeleted()) {
		op = 'D';
	}
	_json.put("_op", op);
	return _json;	
}

/**
 * Creates a list of OfflineAuthentication objects from a json array.
 *
 * @param array - a json array.
 * @return A list of OfflineAuthentication objects.
 */
public static GenericList<OfflineAuthentication> __fromJSONList(Object array) {
	return fromJSONList(array);
}

/**
 * Creates a json array from a list of OfflineAuthentication.
 *
 * @param array - a list of OfflineAuthentication.
 * @return A JsonArray.
 */
public static JsonArray __toJSONList(final GenericList<OfflineAuthentication> array) {
	return toJSONList(array);
}

@SuppressWarnings("unchecked")
static GenericList<OfflineAuthentication> fromJSONList(Object array) {
	JsonArray _array = (JsonArray) array;
	if (_array != null) {
		int _size = _array.size();
		GenericList<OfflineAuthentication> _list = new GenericList<OfflineAuthentication>(_size);
		for (Object __o : _array) {
			_list.add(OfflineAuthentication.fromJSON((JsonObject)__o));			
		}
		return _list;
	} else {
		return null;
	}
}

static JsonArray toJSONList(final GenericList<OfflineAuthentication> _list) {
	return toJSONList(_list, false);
}

static JsonArray toJSONList(final GenericList<OfflineAuthentication> _list, boolean buildGraph) {
	if (_list != null) {
		JsonArray jsonArray = new JsonArray(_list.size());
		Iterator<OfflineAuthentication> it = _list.iterator();
		while (it.hasNext()) {
			OfflineAuthentication __o = it.next();
			jsonArray.add(OfflineAuthentication.toJSON(__o,buildGraph));
		}
		return jsonArray;
	} else {
		return null;
	}
}
}
