/*
 * Maps one row of the sup_sis_subscription table in the local UltraLite database to an object and
 * converts that object to and from JSON; the row key is domain, package, sync group and client id.
 * Setters mark the object dirty only when a value really changes. save reads the _isNew and
 * _isDirty flags to choose between create and update, while find, bind and refresh fill objects
 * from query rows and clear those flags. Each statement runs while the BinaryLengthDB class lock
 * is held, commits through autoCommit, and on ULjException rolls back and rethrows as
 * PersistenceException. JSON carries the state flags as a one-character _op code.
 */
package BinaryLength.intrnl;

import BinaryLength.BinaryLengthDB;
import BinaryLength.BinaryLengthDB_RM;
import BinaryLength.LogRecordImpl;

@SuppressWarnings({"unchecked", "unused"})
public class SISSubscription implements com.sybase.persistence.BusinessObject, com.sybase.reflection.ClassWithMetaData
{
	// One metadata instance is shared by every SISSubscription; getClassMetaData and getMetaData
	// both return it.
	private static SISSubscriptionMetaData META_DATA = new SISSubscriptionMetaData();

	public com.sybase.reflection.ClassMetaData getClassMetaData()
	{
		return META_DATA;
	}

	public static com.sybase.reflection.EntityMetaData getMetaData()
	{
		return META_DATA;
	}

	public static com.sybase.persistence.EntityClass getMetaClass()
	{
		// Pairs the shared metadata with BinaryLengthDB_RM.instance to get the persistence
		// EntityClass for this type.
		return com.sybase.persistence.EntityClass.getInstance(META_DATA, BinaryLengthDB_RM.instance);
	}

	public SISSubscription()
	{
		_init();
	}

	protected void _init()
	{
		
	}
	
	// Non-key columns. The defaults below are parsed from JSON literals each time an object is
	// built, so a fresh object starts with appname "sup", enable and adminLock false, interval 0
	// and protocol "LIGHTWEIGHTPULL".
	private String __deviceId;
	private String __username;
	private String __appname = com.sybase.afx.json.JsonValue.getString("sup");
	private boolean __enable = com.sybase.afx.json.JsonValue.getBoolean("false");
	private boolean __adminLock = com.sybase.afx.json.JsonValue.getBoolean("false");
	private int __interval = com.sybase.afx.json.JsonValue.getInt(new com.sybase.afx.json.NumberValue("0"));
	private String __protocol = com.sybase.afx.json.JsonValue.getString("LIGHTWEIGHTPULL");
	private String __address;

	// A new object counts as unsaved, so its first save inserts; bind, create, update, delete and
	// refresh set this flag to false.
	protected boolean _isNew = true;
	protected boolean _isDirty = false;
	protected boolean _isDeleted = false;
	public boolean isDirty()
	{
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
	
	// The four key fields start null; _pk, find, delete, update and the JSON key all read them.
	private String __domain;

	private String __package;

	private String __syncGroup;

	private String __clientId;

	// Builds a fresh key from the current key fields on each call, so the key follows later setter
	// calls and is never null.
	public SISSubscriptionKey _pk()
	{
	    SISSubscriptionKey _key = new SISSubscriptionKey();
		_key.setDomain(getDomain());
		_key.setPackage(getPackage());
		_key.setSyncGroup(getSyncGroup());
		_key.setClientId(getClientId());
			return _key;
	}

	public String keyToString()
	{
		// The JSON text of the key is the entity id that getLogRecords passes to LogRecordImpl.
		return SISSubscriptionKey.toJSON(this._pk()).toString();
	}

	// Equality uses only the four key fields, so two objects with the same key but different
	// non-key values are equal. That matches hashCode, which hashes the same key.
	public boolean equals(Object that)
	{
	     if (!(that instanceof SISSubscription))
	         return false;
	     SISSubscription other = (SISSubscription)that;
	     if (other == null)
	         return false;
	     SISSubscriptionKey _thisKey = this._pk();
	     SISSubscriptionKey _otherKey = other._pk();
	     if (_thisKey == null || _otherKey == null)
	         return false;
	     return _thisKey.equals(_otherKey);
	}

	public int hashCode()
	{
	     return _pk().hashCode();
	}

	private static com.sybase.persistence.ConnectionWrapper _getConn()
	{
		return BinaryLengthDB.getConnection();
	}
	
	public java.lang.String getDeviceId()
	{
		    return __deviceId;
	}

	public void setDeviceId(java.lang.String value)
	{
    // Null-aware change test: null to "a", "a" to null and "a" to "b" set the dirty flag, while
    // "a" to "a" or null to null leave it as it was. The setter never clears the flag; only a
    // save, bind or refresh does.
    if (((__deviceId == null) != (value == null)) || (value != null && !value.equals(__deviceId))) _isDirty = true;
    	    __deviceId = value;
	}

	public java.lang.String getUsername()
	{
		    return __username;
	}

	public void setUsername(java.lang.String value)
	{
    if (((__username == null) != (value == null)) || (value != null && !value.equals(__username))) _isDirty = true;
    	    __username = value;
	}


	public java.lang.String getAppname()
	{
		    return __appname;
	}

	public void setAppname(java.lang.String value)
	{
    if (((__appname == null) != (value == null)) || (value != null && !value.equals(__appname))) _isDirty = true;
    	    __appname = value;
	}

	public boolean getEnable()
	{
		    return __enable;
	}

	public void setEnable(boolean value)
	{
    // Primitive setters compare directly; for example, setInterval(0) on a default object leaves
    // _isDirty unchanged.
    if (__enable != value) _isDirty = true;
    	    __enable = value;
	}

	public boolean getAdminLock()
	{
		    return __adminLock;
	}

	public void setAdminLock(boolean value)
	{
    if (__adminLock != value) _isDirty = true;
    	    __adminLock = value;
	}

	public int getInterval()
	{
		    return __interval;
	}

	public void setInterval(int value)
	{
    if (__interval != value) _isDirty = true;
    	    __interval = value;
	}

	public java.lang.String getProtocol()
	{
		    return __protocol;
	}

	public void setProtocol(java.lang.String value)
	{
    if (((__protocol == null) != (value == null)) || (value != null && !value.equals(__protocol))) _isDirty = true;
    	    __protocol = value;
	}

	public java.lang.String getAddress()
	{
		    return __address;
	}

	public void setAddress(java.lang.String value)
	{
    if (((__address == null) != (value == null)) || (value != null && !value.equals(__address))) _isDirty = true;
    	    __address = value;
	}

	public java.lang.String getDomain()
	{
		    return __domain;
	}

	public void setDomain(java.lang.String value)
	{
    if (((__domain == null) != (value == null)) || (value != null && !value.equals(__domain))) _isDirty = true;
    	    __domain = value;
	}

	public java.lang.String getPackage()
	{
		    return __package;
	}
	public void setPackage(java.lang.String value)
	{
    if (((__package == null) != (value == null)) || (value != null && !value.equals(__package))) _isDirty = true;
    	    __package = value;
	}

	public java.lang.String getSyncGroup()
	{
		    return __syncGroup;
	}

	public void setSyncGroup(java.lang.String value)
	{
    if (((__syncGroup == null) != (value == null)) || (value != null && !value.equals(__syncGroup))) _isDirty = true;
    	    __syncGroup = value;
	}

	public java.lang.String getClientId()
	{
		    return __clientId;
	}

	public void setClientId(java.lang.String value)
	{
    if (((__clientId == null) != (value == null)) || (value != null && !value.equals(__clientId))) _isDirty = true;
    	    __clientId = value;
	}

	// Copies every column value and the _isNew flag, but not _isDirty or _isDeleted, so callers
	// must set those themselves (refresh and merge do).
	public void copyAll(SISSubscription entity)
	{
		_isNew = entity._isNew;
		__deviceId = entity.__deviceId;
		__username = entity.__username;
		__appname = entity.__appname;
		__enable = entity.__enable;
		__adminLock = entity.__adminLock;
		__interval = entity.__interval;
		__protocol = entity.__protocol;
		__address = entity.__address;
		__domain = entity.__domain;
		__package = entity.__package;
		__syncGroup = entity.__syncGroup;
		__clientId = entity.__clientId;
	}

	// The handler is static, so all instances share it; registering a new handler replaces it for
	// every caller.
	private static com.sybase.persistence.CallbackHandler _callbackHandler = null;
	public static void registerCallbackHandler(com.sybase.persistence.CallbackHandler handler)
	{
		_callbackHandler = handler;
	}

	public static com.sybase.persistence.CallbackHandler getCallbackHandler()
	{
		// Installs a DefaultCallbackHandler lazily on the first request if none was registered, so
		// this getter never returns null.
		if (_callbackHandler == null)
		{
			registerCallbackHandler(new com.sybase.persistence.DefaultCallbackHandler());
		}
		return _callbackHandler;
	}
	
	public void refresh()
	{
		// Only stored objects reload. load throws ObjectNotFoundException if the row has been
		// deleted meanwhile, and local changes are then kept.
		if (!_isNew)
		{
			SISSubscription ent = load(_pk());
			copyAll(ent);
			// Resets the flags after copyAll, so setters that ran before refresh no longer count
			// as changes.
			_isNew = false;
			_isDirty = false;
		}
	}

	// Binds the four key parts to parameters 1 to 4 in the order of the where clause. It reads
	// every matching row and keeps only the last one, and returns null when none matches.
	private static SISSubscription _find(SISSubscriptionKey id, String sql, boolean findOs, boolean findNonPending)
	{
		com.sybase.persistence.ConnectionWrapper _conn = _getConn();
		try {
			SISSubscription _rt = null;
	
			ianywhere.ultralitej.PreparedStatement ps;
			ps = com.sybase.afx.ulj.StatementUtil.prepareStatement(_conn, sql);
			com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "domain", 1, id.getDomain());
			com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "package", 2, id.getPackage());
			com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "syncGroup", 3, id.getSyncGroup());
			com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "clientId", 4, id.getClientId());

			ianywhere.ultralitej.ResultSet _rs = ps.executeQuery();
			int count = 0;
			while (com.sybase.afx.ulj.ResultUtil.next(_rs))
			{
				_rt = new SISSubscription();
				_rt.bind(_rs);
				count++;
			}
			// The row count is passed to the close helper together with the result set.
			com.sybase.afx.ulj.ResultUtil.close(_rs, count);
			com.sybase.afx.ulj.StatementUtil.close(ps);
			_rs = null;
			ps = null;

			// Even a read ends with autoCommit, so a failed query leaves the connection rolled
			// back rather than holding a pending transaction.
			com.sybase.afx.ulj.ConnectionUtil.autoCommit(_conn);
			return _rt;
		}
		catch (ianywhere.ultralitej.ULjException ex)
		{
			com.sybase.afx.ulj.ConnectionUtil.autoRollback(_conn);
			throw new com.sybase.persistence.PersistenceException(ex.toString(), ex);
		} 
	}

	public static SISSubscription find(SISSubscriptionKey id)
	{
		// The lock makes the lookup exclusive with create, update, delete and findAll, which take
		// the same class lock.
		synchronized (BinaryLengthDB.class)
	    {
			// The order of the select list must match bind's positions 1 to 12, and the where
			// columns must match _find's parameters 1 to 4.
			return _find(id, "select \"device_id\",\"user_name\",\"h\",\"i\",\"admin_lock\",\"l\",\"m\",\"n\",\"domain\",\"pkg\",\"sync_group\",\"cid\" from sup_sis_subscription where \"domain\"=? and \"pkg\"=? and \"sync_group\"=? and \"cid\"=?", false, false);
        }
	}

	protected void bind(ianywhere.ultralitej.ResultSet rs)
	throws ianywhere.ultralitej.ULjException
	{
		// Reads columns by position, 1 to 12; reordering the select lists in find or findAll
		// without changing these numbers would put values into the wrong fields.
		__deviceId = com.sybase.afx.ulj.ResultUtil.getString(rs, "deviceId", 1);
		__username = com.sybase.afx.ulj.ResultUtil.getString(rs, "username", 2);
		__appname = com.sybase.afx.ulj.ResultUtil.getString(rs, "appname", 3);
		__enable = com.sybase.afx.ulj.ResultUtil.getBoolean(rs, "enable", 4);
		__adminLock = com.sybase.afx.ulj.ResultUtil.getBoolean(rs, "adminLock", 5);
		__interval = com.sybase.afx.ulj.ResultUtil.getInt(rs, "interval", 6);
		__protocol = com.sybase.afx.ulj.ResultUtil.getString(rs, "protocol", 7);
		// address is the only column read as nullable here; createBySQL and update also write it
		// as nullable.
		__address = com.sybase.afx.ulj.ResultUtil.getNullableString(rs, "address", 8);
		__domain = com.sybase.afx.ulj.ResultUtil.getString(rs, "domain", 9);
		__package = com.sybase.afx.ulj.ResultUtil.getString(rs, "package", 10);
		__syncGroup = com.sybase.afx.ulj.ResultUtil.getString(rs, "syncGroup", 11);
		__clientId = com.sybase.afx.ulj.ResultUtil.getString(rs, "clientId", 12);
		// A bound object mirrors a stored row, so it is neither new nor dirty.
		_isNew = false;
		_isDirty = false;
	}

	public static SISSubscription load(SISSubscriptionKey id)
	{
		SISSubscription _ent = find(id);
    	// Unlike find, a missing row is an error here; refresh relies on this.
    	if (_ent == null)
    	  	throw new com.sybase.persistence.ObjectNotFoundException();
    	return _ent;
	}

	public void save()
	{
		// Only one of the two runs: a new object is inserted even if also dirty, and an unchanged
		// stored object causes no statement at all.
		if (_isNew)
			create();
        else if (_isDirty)
        	update();
    }

	// Looks up the stored row by the key of the given object; a found row is updated with the
	// source's values. If none exists a fresh object is made, whose _isNew stays true until
	// copyAll replaces it with the source's flag, so the source's new state decides the insert.
	public static SISSubscription merge(SISSubscription entity)
	{
		SISSubscription ent = find(entity._pk());
		boolean found = ent != null;
		if (ent == null) ent = new SISSubscription();
		ent.copyAll(entity);
		if (found)
		{
			// copyAll may have copied _isNew true from a source that was never saved; forcing
			// false and dirty makes save take the update path for a row that already exists.
			ent._isNew = false;
			ent._isDirty = true;
		}
		ent.save();
		return ent;
	}

	// Parameter positions 1 to 12 follow the insert column list in create. This method neither
	// commits nor catches errors; create does both.
	private void createBySQL(com.sybase.persistence.ConnectionWrapper _conn, String sql, SISSubscription theObject)
	throws ianywhere.ultralitej.ULjException
	{
		ianywhere.ultralitej.PreparedStatement ps;
		ps = com.sybase.afx.ulj.StatementUtil.prepareStatement(_conn, sql);
					com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "deviceId", 1, theObject.getDeviceId());
					com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "username", 2, theObject.getUsername());
					com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "appname", 3, theObject.getAppname());
					com.sybase.afx.ulj.StatementUtil.setBoolean(_conn, ps, "enable", 4, theObject.getEnable());
					com.sybase.afx.ulj.StatementUtil.setBoolean(_conn, ps, "adminLock", 5, theObject.getAdminLock());
					com.sybase.afx.ulj.StatementUtil.setInt(_conn, ps, "interval", 6, theObject.getInterval());
					com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "protocol", 7, theObject.getProtocol());
					com.sybase.afx.ulj.StatementUtil.setNullableString(_conn, ps, "address", 8, theObject.getAddress());
			com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "domain", 9, theObject.getDomain());
			com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "package", 10, theObject.getPackage());
			com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "syncGroup", 11, theObject.getSyncGroup());
			com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "clientId", 12, theObject.getClientId());
		ps.execute();
		com.sybase.afx.ulj.StatementUtil.close(ps);
	}
	
	public void create()
	{
		synchronized (BinaryLengthDB.class)
	    {
			com.sybase.persistence.ConnectionWrapper _conn = _getConn();
			try
			{
				createBySQL(_conn, "insert sup_sis_subscription (\"device_id\",\"user_name\",\"h\",\"i\",\"admin_lock\",\"l\",\"m\",\"n\",\"domain\",\"pkg\",\"sync_group\",\"cid\") values (?,?,?,?,?,?,?,?,?,?,?,?)", this);
				// The flags are cleared before autoCommit, so an insert error raised by
				// createBySQL skips them and the object stays new.
				_isNew = false;
				_isDeleted = false;
				_isDirty = false;
				com.sybase.afx.ulj.ConnectionUtil.autoCommit(_conn);
			} 
			catch (ianywhere.ultralitej.ULjException ex)
			{
				com.sybase.afx.ulj.ConnectionUtil.autoRollback(_conn);
				throw new com.sybase.persistence.PersistenceException(ex.toString(), ex);
			} 
        }

	}


	public void delete()
	{
		synchronized (BinaryLengthDB.class)
        {
            com.sybase.persistence.ConnectionWrapper _conn = _getConn();
            try
            {
                ianywhere.ultralitej.PreparedStatement ps1;
                // Deletes by the current key field values; after a key setter runs, this targets
                // the row with the new key.
                ps1 = com.sybase.afx.ulj.StatementUtil.prepareStatement(_conn, "delete sup_sis_subscription where \"domain\"=? and \"pkg\"=? and \"sync_group\"=? and \"cid\"=?");
                com.sybase.afx.ulj.StatementUtil.setString(_conn, ps1, "domain", 1, this.getDomain());
        com.sybase.afx.ulj.StatementUtil.setString(_conn, ps1, "package", 2, this.getPackage());
        com.sybase.afx.ulj.StatementUtil.setString(_conn, ps1, "syncGroup", 3, this.getSyncGroup());
        com.sybase.afx.ulj.StatementUtil.setString(_conn, ps1, "clientId", 4, this.getClientId());
                ps1.execute();
                com.sybase.afx.ulj.StatementUtil.close(ps1);
                com.sybase.afx.ulj.ConnectionUtil.autoCommit(_conn);
                // After a delete, _isNew is false and _isDirty is unchanged. A later save
                // therefore issues an update only if some setter made the object dirty.
                _isNew = false;
                _isDeleted = true;
            } 
            catch (ianywhere.ultralitej.ULjException ex)
            {
                com.sybase.afx.ulj.ConnectionUtil.autoRollback(_conn);
                throw new com.sybase.persistence.PersistenceException(ex.toString(), ex);
            } 
        }
	}

	public void update()
	{
		synchronized (BinaryLengthDB.class)
        {
            com.sybase.persistence.ConnectionWrapper _conn = _getConn();
            try
            {
                ianywhere.ultralitej.PreparedStatement ps;
                ps = com.sybase.afx.ulj.StatementUtil.prepareStatement(_conn,
                        "update sup_sis_subscription set \"device_id\"=?,\"user_name\"=?,\"h\"=?,\"i\"=?,\"admin_lock\"=?,\"l\"=?,\"m\"=?,\"n\"=? where \"domain\"=? and \"pkg\"=? and \"sync_group\"=? and \"cid\"=?");
                // updateIdx runs 1 to 8 for the set columns and 9 to 12 for the where key. The key
                // columns are never in the set list, so changing a key field makes update address
                // the row with the new key instead of moving the stored row.
                int updateIdx = 0;
				updateIdx++; com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "deviceId", updateIdx, this.getDeviceId());
				updateIdx++; com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "username", updateIdx, this.getUsername());
				updateIdx++; com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "appname", updateIdx, this.getAppname());
				updateIdx++; com.sybase.afx.ulj.StatementUtil.setBoolean(_conn, ps, "enable", updateIdx, this.getEnable());
				updateIdx++; com.sybase.afx.ulj.StatementUtil.setBoolean(_conn, ps, "adminLock", updateIdx, this.getAdminLock());
				updateIdx++; com.sybase.afx.ulj.StatementUtil.setInt(_conn, ps, "interval", updateIdx, this.getInterval());
				updateIdx++; com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "protocol", updateIdx, this.getProtocol());
				updateIdx++; com.sybase.afx.ulj.StatementUtil.setNullableString(_conn, ps, "address", updateIdx, this.getAddress());
		updateIdx++; com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "domain", updateIdx, this.getDomain());
		updateIdx++; com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "package", updateIdx, this.getPackage());
		updateIdx++; com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "syncGroup", updateIdx, this.getSyncGroup());
		updateIdx++; com.sybase.afx.ulj.StatementUtil.setString(_conn, ps, "clientId", updateIdx, this.getClientId());
                ps.execute();
                com.sybase.afx.ulj.StatementUtil.close(ps);
                com.sybase.afx.ulj.ConnectionUtil.autoCommit(_conn);
                _isNew = false;
                _isDirty = false;
                _isDeleted = false;
            } catch (ianywhere.ultralitej.ULjException ex)
            {
                com.sybase.afx.ulj.ConnectionUtil.autoRollback(_conn);
                throw new com.sybase.persistence.PersistenceException(ex.toString(), ex);
            }
        }
   	}

    /**
     * Return the entire list of all the persisted data.
     * 
     * @param skip
     *    skip the first 'skip' elements
     * @param take
     *    return only up to 'take' elements
     * 
     * @return the persisted items
     */
     public static com.sybase.collections.GenericList<SISSubscription> findAll(int skip, int take)
	 {
	     // UltraLite's "start at" counts from 1, so skip 0 becomes start at 1. For example, skip
	     // 20 and take 10 gives "select top 10 start at 21", which returns rows 21 to 30. skip is
	     // an int, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE here.
	     skip += 1;
		// The connection is fetched before the lock is taken; only the statement work is inside
		// it.
		com.sybase.persistence.ConnectionWrapper _conn = _getConn();
		synchronized (BinaryLengthDB.class)
        {
			com.sybase.collections.GenericList<SISSubscription> result = new com.sybase.collections.GenericList<SISSubscription>();
			try
			{
				String _selectSQL = " ss.\"device_id\",ss.\"user_name\",ss.\"h\",ss.\"i\",ss.\"admin_lock\",ss.\"l\",ss.\"m\",ss.\"n\",ss.\"domain\",ss.\"pkg\",ss.\"sync_group\",ss.\"cid\" FROM \"sup_sis_subscription\" ss";
				// skip and take are ints, so the text added here can only be digits and a minus
				// sign. No row order is given, so pages are not ordered by key.
				_selectSQL = "select top " + take + " start at " + skip + " " + _selectSQL;
				ianywhere.ultralitej.PreparedStatement ps = null;
				ps = com.sybase.afx.ulj.StatementUtil.prepareStatement(_conn, _selectSQL);
				ianywhere.ultralitej.ResultSet rs = ps.executeQuery();
				SISSubscription entity;
				int count = 0;
				while (com.sybase.afx.ulj.ResultUtil.next(rs))
				{
					entity = new SISSubscription();
					entity.bind(rs);
					count++;
					result.add(entity);
				}
				com.sybase.afx.ulj.ResultUtil.close(rs, count);
				com.sybase.afx.ulj.StatementUtil.close(ps);
				rs = null;
				ps = null;
				_selectSQL = null;

				com.sybase.afx.ulj.ConnectionUtil.autoCommit(_conn);
			} 
			catch (ianywhere.ultralitej.ULjException ex)
			{
				com.sybase.afx.ulj.ConnectionUtil.autoRollback(_conn);
				throw new com.sybase.persistence.PersistenceException(ex.toString(), ex);
			} 
			// An empty table yields an empty list, not null.
			return result;
        }
	}

    /**
     * Return the entire list of all the persisted data.
     * 
     * @return the persisted items
     */
     public static com.sybase.collections.GenericList<SISSubscription> findAll()
	 {
	     // Gives "select top 2147483647 start at 1", which in practice returns every row.
	     return findAll(0, Integer.MAX_VALUE);
	 }

	public com.sybase.collections.GenericList<com.sybase.persistence.LogRecord> getLogRecords()
	{
		// Log records are looked up by the type name and the JSON form of the current key, so
		// after a key field changes, this finds the records of the new key.
		return LogRecordImpl.findByEntity("SISSubscription", keyToString());
	}

	/* JSON serialization functions */
	public static SISSubscription __fromJSON(Object _json) {
		return fromJSON(_json);
	}

	static SISSubscription fromJSON(Object _json)
	{
		// A null input gives null. Any other value that is not a JsonObject fails the cast with
		// ClassCastException.
		if ( _json == null)
      		return null;
      	SISSubscription _obj = new SISSubscription();
      	_obj._fromJSON((com.sybase.afx.json.JsonObject) _json);
      	return _obj;
    }

    void _fromJSON(com.sybase.afx.json.JsonObject _json)
    {
		__deviceId = _json.getString("deviceId");
		__username = _json.getString("username");
		__appname = _json.getString("appname");
		__enable = _json.getBoolean("enable");
		__adminLock = _json.getBoolean("adminLock");
		__interval = _json.getInt("interval");
		__protocol = _json.getString("protocol");
		__address = _json.getNullableString("address");
		__domain = _json.getString("domain");
		__package = _json.getString("package");
		__syncGroup = _json.getString("syncGroup");
		__clientId = _json.getString("clientId");

        // 'C' marks the object new, 'U' dirty and 'D' deleted. Any other code, such as the 'N'
        // that _toJSON writes for an unchanged object, leaves all three false, so the object
        // counts as stored and clean.
        char op = _json.getChar("_op");
        this._isNew = (op == 'C');
        this._isDirty = (op == 'U');
        this._isDeleted = (op == 'D');
    }

    public static com.sybase.afx.json.JsonObject __toJSON(SISSubscription _object) {
		return toJSON(_object);
	}

	static com.sybase.afx.json.JsonObject toJSON(SISSubscription _object) {

		return toJSON(_object, false);
	}

	static com.sybase.afx.json.JsonObject toJSON(SISSubscription _object, boolean buildGraph)	{
		if (_object == null) return null;
		return _object._toJSON(buildGraph);
	}

	com.sybase.afx.json.JsonObject _toJSON()	{
		return _toJSON(false);
	}

  	com.sybase.afx.json.JsonObject _toJSON(boolean buildGraph)
  	{
			com.sybase.afx.json.JsonObject _json = new com.sybase.afx.json.JsonObject();
			_json.put("deviceId", this.getDeviceId());
			_json.put("username", this.getUsername());
			_json.put("appname", this.getAppname());
			_json.put("enable", Boolean.valueOf(this.getEnable()));
			_json.put("adminLock", Boolean.valueOf(this.getAdminLock()));
			_json.put("interval", Integer.valueOf(this.getInterval()));
			_json.put("protocol", this.getProtocol());
			_json.put("address", this.getAddress());
			_json.put("domain", this.getDomain());
			_json.put("package", this.getPackage());
			_json.put("syncGroup", this.getSyncGroup());
			_json.put("clientId", this.getClientId());
            // The checks run in order new, then dirty, then deleted, so an object that is new and
            // dirty becomes 'C', and a deleted object that is still dirty becomes 'U'. Only one of
            // the three states survives a round trip.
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

	public static com.sybase.collections.GenericList<SISSubscription> __fromJSONList(Object array) {
		return fromJSONList(array);
	}

	public static com.sybase.afx.json.JsonArray __toJSONList(com.sybase.collections.GenericList<SISSubscription> array) {
		return toJSONList(array);
	}

  	static com.sybase.collections.GenericList<SISSubscription> fromJSONList(Object array)
  	{
		com.sybase.afx.json.JsonArray _array = (com.sybase.afx.json.JsonArray) array;
		final com.sybase.collections.GenericList<SISSubscription> _list;
		// A null array gives a null list, not an empty one. A null element becomes a null entry,
		// because fromJSON returns null for it.
		if (_array != null) {
			int _size = _array.size();
			_list = new com.sybase.collections.GenericList<SISSubscription>(_size);
			for( Object __o : _array )
			{
				_list.add(fromJSON((com.sybase.afx.json.JsonObject) __o));
			}
		} else {
			_list = null;
		}
		return _list;
    }

    static com.sybase.afx.json.JsonArray toJSONList(com.sybase.collections.GenericList<SISSubscription> _list) {
        return toJSONList(_list, false);
    }

	static com.sybase.afx.json.JsonArray toJSONList(com.sybase.collections.GenericList<SISSubscription> _list, boolean buildGraph)	{
		com.sybase.afx.json.JsonArray jsonArray;
		// A null list gives a null array. Each element goes through toJSON, so null elements
		// become null entries.
		if (_list != null)	{
			jsonArray = new com.sybase.afx.json.JsonArray(_list.size());
			for(java.util.Iterator<SISSubscription> it=_list.iterator(); it.hasNext(); )
			{
				final SISSubscription __o = it.next();
				jsonArray.add(toJSON(__o, buildGraph));
			}
		} else {
			jsonArray = null;
		}
		return jsonArray;
	}
}
