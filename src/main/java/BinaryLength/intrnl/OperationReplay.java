package BinaryLength.intrnl;

import BinaryLength.BinaryLengthDB;
import BinaryLength.BinaryLengthDB_RM;
import BinaryLength.KeyGenerator;
import BinaryLength.LogRecordImpl;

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
import com.sybase.persistence.LogRecord;
import com.sybase.persistence.ObjectNotFoundException;
import com.sybase.persistence.PersistenceException;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;
import com.sybase.reflection.EntityMetaData;

import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ResultSet;
import ianywhere.ultralitej.ULjException;

import java.util.Iterator;

/***********************************************************************
 This is a generated entity class file.

 !!!! Generated do not edit !!!!
 ***********************************************************************/

/**
 * OperationReplay entity class
 */
public class OperationReplay implements com.sybase.persistence.OperationReplay, ClassWithMetaData
{
    /**
     * Get meta-data object for this class
     */
	public ClassMetaData getClassMetaData() { return META_DATA; }

	/**
	* Gets the {@link EntityMetaData} instance for the {@link OperationReplay} type.
	*
	* @return the {@link EntityMetaData} instance
	*/
	public static EntityMetaData getMetaData() { return META_DATA; }
	
	/**
	* Gets the {@link EntityClass} instance for the {@link OperationReplay} type.
	*
	* @return the {@link EntityClass} instance
	*/
	public static EntityClass getMetaClass() {
		return EntityClass.getInstance(META_DATA, BinaryLengthDB_RM.instance);
	}
	
    /**
     * Meta data object for this class
     */
    private static OperationReplayMetaData META_DATA = new OperationReplayMetaData();


    	
	/**
     * Customization hook. Called by constructors.
     */
    protected void _init()
    {   
        /* Write your init code here. You can remove this method if unneeded */
    }

    /**
     * Constructor for new objects
     */
    public OperationReplay()
    {
        _init();
    }

    protected boolean _isNew = true;
    protected boolean _isDirty = false;
    protected boolean _isDeleted = false;

    /**
     * This method indicates whether the attributes of the object have been
     * modified or not.
     * It is helpful before saving the changes.
     *
     * @return true if the object attributes were modified; false otherwise.
     */
    public boolean isDirty()
    {
        return _isDirty;
    }
	
    /**
     * This method allows explicit modification of the dirty bit on the object.
     *
     * @param isDirty  The value to set the dirty bit
     */
    public void setDirty(boolean isDirty)
    {
        this._isDirty = isDirty;
    }
    
    /**
     * This method indicates whether the object has been deleted from the database or not.
     * It is helpful before refreshing an object.
     *
     * @return true if the object has been deleted; false otherwise.
     */
    public boolean isDeleted()
    {
        return _isDeleted;
    }
    
    /**
     * This method indicates whether the object is new or not.
     * 
     * @return true if the object is new; false otherwise.
     */
    public boolean isNew()
    {
        return _isNew;
    }

    /**
     * Returns primary key object for this entity
     *
     * @return the primary key object for this entity
     */
    public Long _pk() 
    { 
		if (__requestId == 0)
			__requestId = KeyGenerator.generateId();

		return new Long(__requestId); 
    }

    /**
     * Returns primary key object for this entity in string format
     *
     * @return the primary key object for this entity
     */
    public String keyToString() { return String.valueOf(new Long(__requestId)); }

    /**
     * Overridden Object.equals()
     *
     * @return true if primary keys for this and that are equal 
     */
    public boolean equals(Object that)
    {
		if(!(that instanceof OperationReplay))
    	{
    		return false;
    	}
        OperationReplay other = (OperationReplay)that;
        if (other == null)
        {
            return false;
        }
        Long thisId = this._pk();
        Long otherId = other._pk();
        if ((thisId != null) && (otherId != null))
        {
            return thisId.equals(otherId);
        } 
        return false;
    }

    /**
     * Overridden Object.hashCode()
     *
     * @return hashcode of primary key
     */
    public int hashCode() 
    {
        return _pk().hashCode();
    }

    /**
     * Internal helper to get <code>ConnectionWrapper</code>
     */
    private static ConnectionWrapper _getConn()
    {
        return BinaryLengthDB.getConnection();
    }

    //--- Attribute ---//
	
	private String __remoteId;
	private String __component;
	private String __entityKey;
	private String __attributes;
	private String __operation;
	private String __parameters;
	private String __replayLog;
	private String __exception;
	private boolean __completed;
	private long __requestId;

	/** 
	*  Returns the value of remoteId
	*  @return the value of remoteId
	*/
    public String getRemoteId() { return __remoteId; }

	/** 
	*  Sets the value of remoteId
	*  @param value sets the value of remoteId
	*/
	public void setRemoteId(String value) 
	{ 
		if ((__remoteId == null) != (value == null) || (value != null && !value.equals(__remoteId))) {
			_isDirty = true;
		}
		__remoteId = value; 
	}

	/** 
	*  Returns the value of component
	*  @return the value of component
	*/
    public String getComponent() { return __component; }

	/** 
	*  Sets the value of component
	*  @param value sets the value of component
	*/
	public void setComponent(String value) 
	{ 
		if ((__component == null) != (value == null) || (value != null && !value.equals(__component))) {
			_isDirty = true;
		}
		__component = value; 
	}

	/** 
	*  Returns the value of entityKey
	*  @return the value of entityKey
	*/
    public String getEntityKey() { return __entityKey; }

	/** 
	*  Sets the value of entityKey
	*  @param value sets the value of entityKey
	*/
	public void setEntityKey(String value) 
	{ 
		if ((__entityKey == null) != (value == null) || (value != null && !value.equals(__entityKey))) {
			_isDirty = true;
		}
		__entityKey = value; 
	}

	/** 
	*  Returns the value of attributes
	*  @return the value of attributes
	*/
    public String getAttributes() { return __attributes; }

	/** 
	*  Sets the value of attributes
	*  @param value sets the value of attributes
	*/
	public void setAttributes(String value) 
	{ 
		if ((__attributes == null) != (value == null) || (value != null && !value.equals(__attributes))) {
			_isDirty = true;
		}
		__attributes = value; 
	}

	/** 
	*  Returns the value of operation
	*  @return the value of operation
	*/
    public String getOperation() { return __operation; }

	/** 
	*  Sets the value of operation
	*  @param value sets the value of operation
	*/
	public void setOperation(String value) 
	{ 
		if ((__operation == null) != (value == null) || (value != null && !value.equals(__operation))) {
			_isDirty = true;
		}
		__operation = value; 
	}

	/** 
	*  Returns the value of parameters
	*  @return the value of parameters
	*/
    public String getParameters() { return __parameters; }

	/** 
	*  Sets the value of parameters
	*  @param value sets the value of parameters
	*/
	public void setParameters(String value) 
	{ 
		if ((__parameters == null) != (value == null) || (value != null && !value.equals(__parameters))) {
			_isDirty = true;
		}
		__parameters = value; 
	}

	/** 
	*  Returns the value of replayLog
	*  @return the value of replayLog
	*/
    public String getReplayLog() { return __replayLog; }

	/** 
	*  Sets the value of replayLog
	*  @param value sets the value of replayLog
	*/
	public void setReplayLog(String value) 
	{ 
		if ((__replayLog == null) != (value == null) || (value != null && !value.equals(__replayLog))) {
			_isDirty = true;
		}
		__replayLog = value; 
	}

	/** 
	*  Returns the value of exception
	*  @return the value of exception
	*/
    public String getException() { return __exception; }

	/** 
	*  Sets the value of exception
	*  @param value sets the value of exception
	*/
	public void setException(String value) 
	{ 
		if ((__exception == null) != (value == null) || (value != null && !value.equals(__exception))) {
			_isDirty = true;
		}
		__exception = value; 
	}

	/** 
	*  Returns the value of completed
	*  @return the value of completed
	*/
    public boolean getCompleted() { return __completed; }

	/** 
	*  Sets the value of completed
	*  @param value sets the value of completed
	*/
	public void setCompleted(boolean value) 
	{ 
		if (__completed != value) {
			_isDirty = true;
		}
		__completed = value; 
	}

	/** 
	*  Returns the value of requestId
	*  @return the value of requestId
	*/
    public long getRequestId() { return __requestId; }

	/** 
	*  Sets the value of requestId
	*  @param value sets the value of requestId
	*/
	public void setRequestId(long value) 
	{ 
		if (__requestId != value) {
			_isDirty = true;
		}
		__requestId = value; 
	}



    /**
     * This method copies attributes of the given entity into this object 
	 * except relationships.
     * 
     * @param entity	The entity object whose properties are to be copied.
     *
     */
    public void copyAll(OperationReplay entity)
    {
        this._isNew = entity._isNew;
		this.__remoteId = entity.__remoteId;
		this.__component = entity.__component;
		this.__entityKey = entity.__entityKey;
		this.__attributes = entity.__attributes;
		this.__operation = entity.__operation;
		this.__parameters = entity.__parameters;
		this.__replayLog = entity.__replayLog;
		this.__exception = entity.__exception;
		this.__completed = entity.__completed;
		this.__requestId = entity.getRequestId();
    }

	private static CallbackHandler _callbackHandler;

	/**
	 * Registers a application provided callback handler with the Model.
	 *
	 * @param handler  The CallbackHandler object
	 */
	public static void registerCallbackHandler(CallbackHandler handler)
	{
		_callbackHandler = handler;
	}

	/**
	 * Returns the callback handler for this model.
	 *
	 * @return the callback handler for this model
	 */
	public static CallbackHandler getCallbackHandler()
	{
		if (_callbackHandler == null)
			registerCallbackHandler(new DefaultCallbackHandler());

		return _callbackHandler;
	}

	/**
	 * Refresh this object with data from DB
	 * @exception PersistenceException
	 */
	public void refresh()
	{
		if (_isNew) return;

		OperationReplay ent = load(_pk());
		copyAll(ent);
		_isNew = false;
		_isDirty = false;
	}
	
    private static OperationReplay _find(long id, String sql, boolean findOs, boolean findNonPending)
    {
        ConnectionWrapper _conn = _getConn();

        try
        {			
			OperationReplay _rt = null;
			
			PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);
			StatementUtil.setLong(_conn, ps, "requestId", 1, id);
			ResultSet _rs = ps.executeQuery();
			int count = 0;
			while (ResultUtil.next(_rs))
			{
				_rt = new OperationReplay();
				_rt.bind(_rs);
				count++;
			}
			ResultUtil.close(_rs, count);
			StatementUtil.close(ps);
			_rs = null;
			ps = null;
			
			ConnectionUtil.autoCommit(_conn);

			return _rt;

		}
		catch (ULjException ex)
        {
            ConnectionUtil.autoRollback(_conn);
            throw new PersistenceException(ex.toString(), ex);
        }
	}
	
	public static OperationReplay find(long id)
	{
		synchronized(BinaryLengthDB.class)
		{
			return _find(id, "select \"a\",\"c\",\"d\",\"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"b\" from binarylength_1_0_operationreplay where \"b\"=?", false, false);
		}
	}
	

    protected void bind(ResultSet rs) throws ULjException
    {
		this.__remoteId = ResultUtil.getString(rs, "remoteId", 1);
		this.__component = ResultUtil.getString(rs, "component", 2);
		this.__entityKey = ResultUtil.getString(rs, "entityKey", 3);
		this.__attributes = ResultUtil.getString(rs, "attributes", 4);
		this.__operation = ResultUtil.getString(rs, "operation", 5);
		this.__parameters = ResultUtil.getString(rs, "parameters", 6);
		this.__replayLog = ResultUtil.getNullableString(rs, "replayLog", 7);
		this.__exception = ResultUtil.getNullableString(rs, "exception", 8);
		this.__completed = ResultUtil.getBoolean(rs, "completed", 9);
		this.__requestId = ResultUtil.getLong(rs, "requestId", 10);
		
		_isNew = false;
		_isDirty = false;
    }
										
	public static OperationReplay load(long id)
	{
		OperationReplay _ent = find(id);
		if (_ent == null)
		{
			throw new ObjectNotFoundException();
		}
		return _ent;
	}

	public static OperationReplay find(final Long _id)
	{
		return find(_id.longValue());
	}

	public static OperationReplay load(final Long _id)
	{
		return load(_id.longValue());
	}

	/**
	*	Saves the object into the database.
	*	If the object is marked as new, this method will insert the object,
	*	otherwise if the object is marked as dirty, this method will update 
	*	the existing object, otherwise it will ignore the call.	
	*	
	*	@exception PersistenceException
	*/
	public void save()
	{
		if(_isNew)
		{
			create();
		}			
		else if(_isDirty)
		{
			update();
		}					
	}
	
	public static OperationReplay merge(OperationReplay entity)
	{
		OperationReplay ent = find(entity._pk());
		boolean found = ent != null;
		
		if (ent == null)
		{
			ent = new OperationReplay();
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
	
	private void createBySQL(ConnectionWrapper _conn, String sql, OperationReplay theObject) throws ULjException
	{
        PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);
		StatementUtil.setString(_conn, ps, "remoteId", 1, theObject.getRemoteId());
		StatementUtil.setString(_conn, ps, "component", 2, theObject.getComponent());
		StatementUtil.setString(_conn, ps, "entityKey", 3, theObject.getEntityKey());
		StatementUtil.setString(_conn, ps, "attributes", 4, theObject.getAttributes());
		StatementUtil.setString(_conn, ps, "operation", 5, theObject.getOperation());
		StatementUtil.setString(_conn, ps, "parameters", 6, theObject.getParameters());
		StatementUtil.setNullableString(_conn, ps, "replayLog", 7, theObject.getReplayLog());
		StatementUtil.setNullableString(_conn, ps, "exception", 8, theObject.getException());
		StatementUtil.setBoolean(_conn, ps, "completed", 9, theObject.getCompleted());
		StatementUtil.setLong(_conn, ps, "requestId", 10, theObject.getRequestId());
            ps.execute();
		StatementUtil.close(ps);		
	}
	
    /**
     * Insert this object into the database
     *
     * @exception PersistenceException
     */
    public void create()
    {
        synchronized(BinaryLengthDB.class)
        {
	        ConnectionWrapper _conn = _getConn();
	
	        try
	        {
				if(this.__requestId == 0)
				{
					this.__requestId = KeyGenerator.generateId();
				}

				createBySQL(_conn, "insert binarylength_1_0_operationreplay (\"a\",\"c\",\"d\",\"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"b\") values (?,?,?,?,?,?,?,?,?,?)", this);
			
				_isNew = false;
	    	    _isDeleted = false;
		        _isDirty = false;
	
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
	 * Delete the current instance from the database
     * 
	 * @exception PersistenceException
     */
    public void delete()
    {
		synchronized(BinaryLengthDB.class)
		{
	        ConnectionWrapper _conn = _getConn();
	        try
	        {
				PreparedStatement ps = StatementUtil.prepareStatement(_conn, "delete binarylength_1_0_operationreplay where \"b\"=?");
				StatementUtil.setLong(_conn, ps, "requestId", 1, getRequestId());
	            ps.execute();
				StatementUtil.close(ps);	
					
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

	/**Update this object in the database
	
		@exception PersistenceException
		*/
	public void update()
	{
		synchronized(BinaryLengthDB.class)
		{
			ConnectionWrapper _conn = _getConn();
			try
			{		
				PreparedStatement ps = StatementUtil.prepareStatement(_conn, "update binarylength_1_0_operationreplay set \"a\"=?,\"c\"=?,\"d\"=?,\"e\"=?,\"f\"=?,\"g\"=?,\"h\"=?,\"i\"=?,\"j\"=? where \"b\"=?");
				int updateIdx = 0;
				StatementUtil.setString(_conn, ps, "remoteId", (++updateIdx), getRemoteId());
				StatementUtil.setString(_conn, ps, "component", (++updateIdx), getComponent());
				StatementUtil.setString(_conn, ps, "entityKey", (++updateIdx), getEntityKey());
				StatementUtil.setString(_conn, ps, "attributes", (++updateIdx), getAttributes());
				StatementUtil.setString(_conn, ps, "operation", (++updateIdx), getOperation());
				StatementUtil.setString(_conn, ps, "parameters", (++updateIdx), getParameters());
				StatementUtil.setNullableString(_conn, ps, "replayLog", (++updateIdx), getReplayLog());
				StatementUtil.setNullableString(_conn, ps, "exception", (++updateIdx), getException());
				StatementUtil.setBoolean(_conn, ps, "completed", (++updateIdx), getCompleted());
				StatementUtil.setLong(_conn, ps, "requestId", (++updateIdx), getRequestId());
						
				ps.execute();
				StatementUtil.close(ps);
	
				ConnectionUtil.autoCommit(_conn);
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
	 * Runs the finish step for every completed replay operation.
	 */
	public static void finish()
	{
		GenericList<OperationReplay> toFinish = findReadyToFinish();
		for (Iterator<OperationReplay> it = toFinish.iterator(); it.hasNext();)
		{
			OperationReplay item = it.next();
			String component = item.getComponent();
			String operation = item.getOperation(); 
			// invoke finish_rbsReplayInternal on each components
			if (component.equals("BinaryLength.Object1_rs") && operation.equals("rbsReplayInternal"))
			{
				Object1_rs service = new Object1_rs();
				service.finish_rbsReplayInternal(item);
			}

			if (component.equals("BinaryLength.LogRecordImpl_rs") && operation.equals("rbsReplayInternal"))
			{
				LogRecordImpl_rs service = new LogRecordImpl_rs();
				service.finish_rbsReplayInternal(item);
			}

		}
	}

    /**
     * This method returns list of entities in the database for the given skip and take.
     * 
     * @param skip The offset which indicates the starting row of the result set to be returned. 
     * The offset is zero-based, meaning that skip=0 indicates first row from the result set to be returned. 
     * @param take The count of object to be returned in the page.
     * 
     * @exception PersistenceException
     *
     * @return a list of completed operationreplay entities
     */		
	public static GenericList<OperationReplay> findReadyToFinish(int skip, int take)
	{		
		//The offset in ULJ starts from 1
		skip++;
		
		ConnectionWrapper _conn = _getConn();

		synchronized(BinaryLengthDB.class)
		{			
			GenericList<OperationReplay> result = new GenericList<OperationReplay>();
		
			try
			{
				String _selectSQL = " r.\"a\",r.\"c\",r.\"d\",r.\"e\",r.\"f\",r.\"g\",r.\"h\",r.\"i\",r.\"j\",r.\"b\" from \"binarylength_1_0_operationreplay\" r where r.\"j\" = 1 order by r.\"b\"";
 
				
				_selectSQL = "select top " + take +  " start at " + skip + " " + _selectSQL;

				/* Execution of the _selectSQL */
				PreparedStatement ps = StatementUtil.prepareStatement(_conn, _selectSQL);
				ResultSet rs = ps.executeQuery();
				int count = 0;
				while (ResultUtil.next(rs))
				{
					OperationReplay entity = new OperationReplay();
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
			}
		        catch (ULjException ex)
			{
				ConnectionUtil.autoRollback(_conn);
				throw new PersistenceException(ex.toString(), ex);
			}

			return result;
		}
	}

	/**
	 * Returns a list of OperationReplay entities that are ready to be finished.
	 * 
	 * @return a list of completed operationreplay entities
	 */
	public static GenericList<OperationReplay> findReadyToFinish()
	{
		return findReadyToFinish(0, Integer.MAX_VALUE);
	}

	/**
	 * Manual error handling.
	 */
	public void saveErrorInfo()
	{
	}

	/**
	 * Return the list of operation log records for this entity
	 * 
	 * @return a list of log record entities for this object sorted by order of creation
	 */
	public GenericList<LogRecord> getLogRecords()
	{
		return LogRecordImpl.findByEntity("OperationReplay", keyToString());
	}

    /**
     * Returns the OperationReplay entity for the given JSON object
     *
     * @param _json the JSON object to create this entity from
     * @return the entity created from the JSON object
     */
	 
	public static OperationReplay __fromJSON(Object _json)
	{ 
		return fromJSON(_json); 
	}
	 
	static OperationReplay fromJSON(Object _json)
    {
        if (_json == null)
        {
            return null;
        }
        OperationReplay _obj = new OperationReplay();
        _obj._fromJSON((JsonObject) _json);
        return _obj;
    }
	
	void _fromJSON(JsonObject _json)
    {
		__remoteId = _json.getString("remoteId");
		__component = _json.getString("component");
		__entityKey = _json.getString("entityKey");
		__attributes = _json.getString("attributes");
		__operation = _json.getString("operation");
		__parameters = _json.getString("parameters");
		__replayLog = _json.getNullableString("replayLog");
		__exception = _json.getNullableString("exception");
		__completed = _json.getBoolean("completed");
		__requestId = _json.getLong("requestId");

		char op = _json.getChar("_op");
		_isNew = op == 'C';
		_isDirty = op == 'U';
		_isDeleted = op == 'D';
	}
	
    /**
     * Returns JSON object for the OperationReplay entity
     *
     * @param _object the OperationReplay entity to create this object from
     * @return the JSON object created from the entity
     */
	 
	public static JsonObject __toJSON(OperationReplay _object)
	{
		return toJSON(_object);
	}
	 
	static JsonObject toJSON(OperationReplay _object)
	{
		return toJSON(_object, false);
    }
	 
	static JsonObject toJSON(OperationReplay _object, boolean buildGraph)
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
    
	JsonObject _toJSON(boolean buildGraph)
    {
		JsonObject _json = new JsonObject();

		_json.put("remoteId", getRemoteId());	
		_json.put("component", getComponent());	
		_json.put("entityKey", getEntityKey());	
		_json.put("attributes", getAttributes());	
		_json.put("operation", getOperation());	
		_json.put("parameters", getParameters());	
		_json.put("replayLog", getReplayLog());	
		_json.put("exception", getException());	
		_json.put("completed", new Boolean(getCompleted()));	
		_json.put("requestId", new Long(getRequestId()));
	    
		char op = 'N';

		if (isNew())
		{
			op = 'C';
		}
		else if (isDirty())
		{
			op = 'U';
		}
		else if (isDeleted())
		{
			op = 'D';
		}
		_json.put("_op", op);
		
        return _json;
    }	

	/**
     * Returns list of OperationReplay entities for the given JSON array
     *
     * @param array the JSON array to create the list from
     * @return the list of OperationReplay entities
     */
	 
	public static GenericList<OperationReplay> __fromJSONList(Object array)
	{
			return fromJSONList(array);
	}
	public static JsonArray __toJSONList(GenericList<OperationReplay> array)
	{
			return toJSONList(array);
	}
	 
	static GenericList<OperationReplay> fromJSONList(Object array)
	{
		JsonArray _array = (JsonArray)array;
		GenericList<OperationReplay> _list;

		if (_array != null)
		{
			int _size = _array.size();
			_list = new GenericList<OperationReplay>(_size);

			for (Object __o : _array)
			{
				_list.add(fromJSON((JsonObject)__o));
			}
		}
		else
		{
			_list = null;
		}
		return _list;
	}
  /**
     * Returns JSON array for the given list of OperationReplay entities
     *
     * @param _list the list of OperationReplay entities
     * @return the JSON array of OperationReplay entities
     */
	static JsonArray toJSONList(GenericList<OperationReplay> _list)
	{
		return toJSONList(_list, false);
	}
	
	static JsonArray toJSONList(GenericList<OperationReplay> _list, boolean buildGraph)
	{
		JsonArray jsonArray;
		if (_list != null)
		{
			jsonArray = new JsonArray(_list.size());

			for (Iterator<OperationReplay> it = _list.iterator(); it.hasNext();)
			{
				OperationReplay __o = it.next();
				jsonArray.add(toJSON(__o, buildGraph));
			}
		}
		else
		{
			jsonArray = null;
		}
		return jsonArray;
    }	
}
