/*
 * Maps one row of the personalization_key_values table to an object keyed by key name, user name,
 * package name and domain name, and moves that object between the table, memory and JSON. Setters
 * mark the object dirty when a value changes, and save chooses create or update from the _isNew
 * and _isDirty flags. bind, create, update and delete each reset those flags. Each public database
 * method holds the BinaryLengthDB class lock and uses the connection from BinaryLengthDB; it
 * commits on success, and on a ULjException it rolls back and throws PersistenceException. JSON
 * conversion carries the same flags as a one-character "_op" code.
 */
package BinaryLength;

import BinaryLength.intrnl.ServerPersonalizationMetaData;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.json.JsonValue;
import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.ulj.ResultUtil;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.afx.util.StringUtil;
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

public class ServerPersonalization implements ClassWithMetaData {
	/**
	 * Shared by all instances; getClassMetaData, getMetaData and getMetaClass all return or wrap
	 * this one object.
	 */
	private static ServerPersonalizationMetaData META_DATA = new ServerPersonalizationMetaData();
	private String __value;

	/* (non-Javadoc)
	 * @see com.sybase.reflection.ClassWithMetaData#getClassMetaData()
	 */
	public ClassMetaData getClassMetaData() {
		return META_DATA;
	}
	
	public static EntityMetaData getMetaData() {
		return META_DATA;
	}
	
	public static EntityClass getMetaClass() {
		// Pairs the shared metadata with BinaryLengthDB_RM.instance to build the entity class
		// descriptor.
		return EntityClass.getInstance(META_DATA, BinaryLengthDB_RM.instance );
	}
	
     /**
      * Starts as the value JsonValue.getBoolean gives for "true", so a freshly constructed object
      * is user-defined until it is set, bound or read from JSON.
      */
     private boolean __user_defined = JsonValue.getBoolean("true");
/** a string representing the package scripting version for the key-value pair */
     private String __package_script_version;
/** a string representing the key's name */
     private String __key_name;
/** a string representing the user name */
     private String __user_name;
/** a string representing the package name */
     private String __package_name;
/** a string representing the domain name */
     private String __domain_name;

	public ServerPersonalization() {
		_init();
	}

	protected void _init() {
		
	}
	/**
	 * A new object has no stored row yet, so save inserts it; bind, create, update and delete
	 * clear this flag.
	 */
	protected boolean _isNew=true;
	/**
	 * Set by the setters only when a value really changes, and cleared after a successful bind,
	 * create or update.
	 */
	protected boolean _isDirty=false;
	/**
	 * Set only by delete after its commit, or by reading "_op" 'D' from JSON.
	 */
	protected boolean _isDeleted=false;

	public boolean isDirty() {
		return _isDirty;
	}

	public void setDirty(boolean isDirty) {
		_isDirty=isDirty;
	}

	public boolean isDeleted() {
		return _isDeleted;
	}

	public boolean isNew() {
		return _isNew;
	}

	/**
	 * Builds a fresh key from the four key fields on each call, so changing a field later does not
	 * alter a key returned earlier.
	 */
	public KeyPackageName _pk(){
		KeyPackageName _key = new KeyPackageName();
		_key.setKey_name(getKey_name());
		_key.setUser_name(getUser_name());
		_key.setPackage_name(getPackage_name());
		_key.setDomain_name(getDomain_name());
		return _key;
	}

	public String keyToString(){
		// Serialises the key as JSON text; getLogRecords uses this text to find the log records
		// for this entity.
		return KeyPackageName.toJSON(_pk()).toString();
	}

	/**
	 * Equality rests only on the four key fields, so two objects with the same key but different
	 * values are equal; hashCode uses the same key, so the two stay consistent in hashed
	 * collections.
	 */
	public boolean equals(Object that) {
		if(that instanceof ServerPersonalization ==false)
			return false;
		ServerPersonalization other=(ServerPersonalization)that;
		if(other==null)
			return false;
		KeyPackageName thisKey=_pk();
		KeyPackageName otherKey=other._pk();
		if(thisKey==null || otherKey==null)
			return false;
		return thisKey.equals(otherKey);
	}

	public int hashCode() {
		return _pk().hashCode();
	}

	private static ConnectionWrapper _getConn(){
		return BinaryLengthDB.getConnection();
	}

	public String getValue() {
		return __value;
	}

	public void setValue( String value ) {
		// Marks dirty when exactly one of old and new is null, or both are non-null and differ;
		// for example null to "a" or "a" to "b" marks dirty, while "a" to "a" does not. The field
		// is assigned in every case.
		if((__value==null) != (value==null) || (value != null && !value.equals(__value)))
			_isDirty = true;
		__value = value;
	}

	public boolean getUser_defined() {
		return __user_defined;
	}

	public void setUser_defined( boolean value ) {
		// Marks dirty only on a real change, so setting the same boolean twice leaves the flag as
		// it was.
		if(__user_defined != value)
			_isDirty = true;
		__user_defined = value;
	}

	public String getPackage_script_version() {
		return __package_script_version;
	}

	public void setPackage_script_version( String value ) {
		if((__package_script_version==null) != (value==null) || (value != null && !value.equals(__package_script_version)))
			_isDirty = true;
		__package_script_version = value;
	}

	public String getKey_name() {
		return __key_name;
	}

	public void setKey_name( String value ) {
		if((__key_name==null) != (value==null) || (value != null && !value.equals(__key_name)))
			_isDirty = true;
		__key_name = value;
	}

	public String getUser_name() {
		return __user_name;
	}

	public void setUser_name( String value ) {
		if((__user_name==null) != (value==null) || (value != null && !value.equals(__user_name)))
			_isDirty = true;
		__user_name = value;
	}

	public String getPackage_name() {
		return __package_name;
	}

	public void setPackage_name( String value ) {
		if((__package_name==null) != (value==null) || (value != null && !value.equals(__package_name)))
			_isDirty = true;
		__package_name = value;
	}

	public String getDomain_name() {
		return __domain_name;
	}

	public void setDomain_name( String value ) {
		if((__domain_name==null) != (value==null) || (value != null && !value.equals(__domain_name)))
			_isDirty = true;
		__domain_name = value;
	}

	/**
	 * Copies _isNew and all seven fields, but leaves _isDirty and _isDeleted as they were; refresh
	 * and merge set the flags they need afterwards.
	 */
	public void copyAll(ServerPersonalization entity) {
		_isNew = entity._isNew;
		__value = entity.__value;
		__user_defined = entity.__user_defined;
		__package_script_version = entity.__package_script_version;
		__key_name = entity.__key_name;
		__user_name = entity.__user_name;
		__package_name = entity.__package_name;
		__domain_name = entity.__domain_name;
	}

	private static CallbackHandler _callbackHandler;

	public static void registerCallbackHandler (CallbackHandler handler){
		_callbackHandler = handler;
	}

	/**
	 * Installs a DefaultCallbackHandler on first use when none has been registered, so this method
	 * never returns null.
	 */
	public static CallbackHandler getCallbackHandler (){
		if(_callbackHandler == null)
			registerCallbackHandler(new DefaultCallbackHandler());
		return _callbackHandler;
	}

	/**
	 * A new object has no row to reload. Otherwise load throws ObjectNotFoundException if the row
	 * is gone, and this object is then left unchanged.
	 */
	public void refresh(){
		if(_isNew)
			return;
		ServerPersonalization ent = load(_pk());
		copyAll(ent);
		_isNew = false;
		_isDirty = false;
	}

	/**
	 * Binds the four key parts in the order of the WHERE placeholders. If several rows match, the
	 * last row read is returned; if none match, the result is null.
	 */
	private static ServerPersonalization _find(KeyPackageName _id, String sql, boolean findOs, boolean findNonPending){
		ConnectionWrapper _conn = _getConn();
		try{
			ServerPersonalization _rt = null;
			PreparedStatement ps = StatementUtil.prepareStatement(_conn,sql); // preparestatement 
			StatementUtil.setString(_conn,ps, "key_name", 1, _id.getKey_name());
			StatementUtil.setString(_conn,ps, "user_name", 2, _id.getUser_name());
			StatementUtil.setString(_conn,ps, "package_name", 3, _id.getPackage_name());
			StatementUtil.setString(_conn,ps, "domain_name", 4, _id.getDomain_name());
			ResultSet _rs=ps.executeQuery();
			int count = 0;
			while (ResultUtil.next(_rs)) {    
				_rt = new ServerPersonalization();
				_rt.bind(_rs);
				count++;
			}
			// Passes the number of rows read to ResultUtil when closing the result set.
			ResultUtil.close(_rs,count);
			StatementUtil.close(ps);
			_rs=null;
			ps=null;
			// Commits even after this read-only query, ending the transaction the same way the
			// write methods do.
			ConnectionUtil.autoCommit(_conn);
			return _rt;
		} catch(ULjException ex){
			ConnectionUtil.autoRollback(_conn);
			throw new PersistenceException(ex.toString(),ex);
		}
	}

	public static ServerPersonalization find(KeyPackageName _id) {
		synchronized(BinaryLengthDB.class){
			return _find(_id, "select \"value\",\"user_defined\",\"package_script_version\",\"key_name\",\"user_name\",\"package_name\",\"domain_name\" from personalization_key_values where \"key_name\"=? and \"user_name\"=? and \"package_name\"=? and \"domain_name\"=?",false,false );
		}
	}

	/**
	 * Reads columns by position 1 to 7, which must match the column order in the SELECT text of
	 * both find and findAllValues. The flags are cleared because the object now equals the stored
	 * row.
	 */
	protected void bind(ResultSet rs) throws ULjException{
		__value =   ResultUtil.getNullableString(rs, "value", 1);
		__user_defined = ResultUtil.getBoolean(rs, "user_defined", 2);
		__package_script_version = ResultUtil.getString(rs, "package_script_version", 3);
		__key_name = ResultUtil.getString(rs, "key_name", 4);
		__user_name = ResultUtil.getString(rs, "user_name", 5);
		__package_name = ResultUtil.getString(rs, "package_name", 6);
		__domain_name = ResultUtil.getString(rs, "domain_name", 7);
		//flags
		_isNew=false;
		_isDirty=false;
	}

	/**
	 * Turns the null that find returns for a missing row into ObjectNotFoundException.
	 */
	public static ServerPersonalization load(KeyPackageName _id) {
		ServerPersonalization _ent = find(_id);
		if ( _ent == null )
			throw new ObjectNotFoundException();
		return _ent;
	}

	/**
	 * A stored object that is clean does no database work; a new object is inserted, and a stored,
	 * dirty object is updated.
	 */
	public void save(){
		if(_isNew)
			create();
		else if(_isDirty)
			update();
	}

	public static ServerPersonalization merge(ServerPersonalization entity) {
		// Looks up the stored row by key: a found row is updated with the incoming values; else
		// copyAll also copies entity._isNew, and save follows the incoming object's flag.
		ServerPersonalization ent = find(entity._pk()); 
		boolean found = ent!=null;
		if(ent==null) 
			ent = new ServerPersonalization(); 
		ent.copyAll(entity); 
		// The stored row was found, so the object is forced into update mode even when no value
		// differs; save then always writes the incoming values.
		if(found) {
			ent._isNew = false;
			ent._isDirty = true;
		}
		ent.save(); 
		return ent;
	}

	/**
	 * Binds the seven values in the same order as the column list of the INSERT text in create.
	 */
	private void createBySQL(ConnectionWrapper _conn,String sql,ServerPersonalization theObject) throws ULjException {
		PreparedStatement ps = StatementUtil.prepareStatement(_conn,sql); // preparestatement 
		StatementUtil.setNullableString(_conn,ps,"value", 1, theObject.getValue());
		StatementUtil.setBoolean(_conn, ps, "user_defined", 2, theObject.getUser_defined());
		StatementUtil.setString(_conn,ps, "package_script_version", 3, theObject.getPackage_script_version());
		StatementUtil.setString(_conn,ps, "key_name", 4, theObject.getKey_name());
		StatementUtil.setString(_conn,ps, "user_name", 5, theObject.getUser_name());
		StatementUtil.setString(_conn,ps, "package_name", 6, theObject.getPackage_name());
		StatementUtil.setString(_conn,ps, "domain_name", 7, theObject.getDomain_name());
		ps.execute();
		StatementUtil.close(ps);
	}

	public void create(){
		synchronized(BinaryLengthDB.class){
			ConnectionWrapper _conn = _getConn();
			try{
				// If the insert throws, the flags below are not touched, the transaction is rolled
				// back and a PersistenceException is thrown.
				createBySQL(_conn,"insert personalization_key_values (\"value\",\"user_defined\",\"package_script_version\",\"key_name\",\"user_name\",\"package_name\",\"domain_name\") values (?,?,?,?,?,?,?)",this);
				_isNew=false;
				_isDeleted=false;
				_isDirty=false;
				ConnectionUtil.autoCommit(_conn);
			} catch(ULjException ex){
				ConnectionUtil.autoRollback(_conn);
				throw new PersistenceException(ex.toString(),ex);
			}
		}
	}

	public void delete(){
		synchronized(BinaryLengthDB.class){
			ConnectionWrapper _conn = _getConn();
			try{
				// Deletes by the current values of the four key fields; _isDirty is left as it
				// was.
				PreparedStatement ps1 = StatementUtil.prepareStatement(_conn,"delete personalization_key_values where \"key_name\"=? and \"user_name\"=? and \"package_name\"=? and \"domain_name\"=?");
				StatementUtil.setString(_conn,ps1, "key_name", 1, getKey_name());
				StatementUtil.setString(_conn,ps1, "user_name", 2, getUser_name());
				StatementUtil.setString(_conn,ps1, "package_name", 3, getPackage_name());
				StatementUtil.setString(_conn,ps1, "domain_name", 4, getDomain_name());
				ps1.execute();
				StatementUtil.close(ps1);
				ConnectionUtil.autoCommit(_conn);
			_isNew = false;
			_isDeleted = true;
			} catch(ULjException ex){
				ConnectionUtil.autoRollback(_conn);
				throw new PersistenceException(ex.toString(),ex);
			}
		}
	}

	public void update(){
		synchronized(BinaryLengthDB.class){
			ConnectionWrapper _conn = _getConn();
			try{
				// Only the three non-key columns are written. The key fields appear only in the
				// WHERE clause, so changing a key field before update makes it match the row for
				// the new key, not the row that was loaded.
				PreparedStatement ps = StatementUtil.prepareStatement(_conn,"update personalization_key_values set \"value\"=?,\"user_defined\"=?,\"package_script_version\"=? where \"key_name\"=? and \"user_name\"=? and \"package_name\"=? and \"domain_name\"=?"); // preparestatement 
				// Counts placeholders from 1 to 7 in SQL order: three SET values, then the four
				// key parts.
				int updateIdx=0;
				updateIdx++;
				StatementUtil.setNullableString(_conn,ps,"value", updateIdx, getValue());
				updateIdx++;
				StatementUtil.setBoolean(_conn, ps, "user_defined", updateIdx, getUser_defined());
				updateIdx++;
				StatementUtil.setString(_conn,ps, "package_script_version", updateIdx, getPackage_script_version());
				updateIdx++;
				StatementUtil.setString(_conn,ps, "key_name", updateIdx, getKey_name());
				updateIdx++;
				StatementUtil.setString(_conn,ps, "user_name", updateIdx, getUser_name());
				updateIdx++;
				StatementUtil.setString(_conn,ps, "package_name", updateIdx, getPackage_name());
				updateIdx++;
				StatementUtil.setString(_conn,ps, "domain_name", updateIdx, getDomain_name());
				ps.execute();
				StatementUtil.close(ps);
				ConnectionUtil.autoCommit(_conn);
				//flags
				_isNew=false;
				_isDirty=false;
				_isDeleted = false;
			} catch(ULjException ex){
				ConnectionUtil.autoRollback(_conn);
				throw new PersistenceException(ex.toString(),ex);
			}
		}
	}

	public static GenericList<ServerPersonalization> findAllValues(String user_name,String package_name,String domain_name,int skip,int take) {
		// "start at" counts rows from 1
		skip++;
		ConnectionWrapper _conn = _getConn();
		synchronized(BinaryLengthDB.class){
			GenericList<ServerPersonalization> result = new GenericList();
			try{
				String _selectSQL = " x.\"value\",x.\"user_defined\",x.\"package_script_version\",x.\"key_name\",x.\"user_name\",x.\"package_name\",x.\"domain_name\" from \"personalization_key_values\" x where x.\"package_name\"= ? and x.\"user_name\"= ? and x.\"domain_name\" = ?";
				// take and skip are pasted into the SQL text as numbers; for example skip 0 and
				// take 10 become "select top 10 start at 1 x.\"value\"...".
				_selectSQL = new StringBuilder("select top ").append(take).append(" start at ").append(skip).append(" ")
						.append(_selectSQL).toString();
				PreparedStatement ps = StatementUtil.prepareStatement(_conn,_selectSQL); // preparestatement 
				// Placeholder order is package, user, domain, which differs from the order of this
				// method's parameters.
				StatementUtil.setString(_conn,ps, "package_name", 1, package_name);
				StatementUtil.setString(_conn,ps, "user_name", 2, user_name);
				StatementUtil.setString(_conn,ps, "domain_name", 3, domain_name);
				ResultSet rs=ps.executeQuery();
				int count = 0;
				while(ResultUtil.next(rs)) {
					ServerPersonalization entity = new ServerPersonalization();
					entity.bind(rs);
					count++;
					result.add(entity);
				}
				ResultUtil.close(rs,count);
				StatementUtil.close(ps);
				rs=null;
				ps=null;
				_selectSQL=null;
				ConnectionUtil.autoCommit(_conn);
			} catch(ULjException ex){
				ConnectionUtil.autoRollback(_conn);
				throw new PersistenceException(ex.toString(),ex);
			}
			return result;
		}
	}

	public static GenericList<ServerPersonalization> findAllValues(String user_name,String package_name,String domain_name ) {
		// Skip 0 and take Integer.MAX_VALUE ask for every matching row, starting at the first.
		return findAllValues(user_name, package_name, domain_name , 0, Integer.MAX_VALUE);
	}

	/** Returns the stored values, adding a default "pk1" entry when none is stored. */
	public static GenericList<ServerPersonalization> findAll(String user_name,String package_name,String domain_name ) {
		GenericList<ServerPersonalization> list = findAllValues(user_name, package_name, domain_name);
		// StringUtil.equal compares the key names, and the loop stops at the first entry whose key
		// is "pk1".
		boolean hasPk1 = false;
		for(ServerPersonalization entry : list){
			if(StringUtil.equal(entry.getKey_name(), "pk1")){
				hasPk1 = true;
				break;
			}
		}
		if(!hasPk1){
			// The default entry is only added to the returned list, not saved. It is new and
			// marked dirty by its setters, so a later save would insert it.
			ServerPersonalization entry = new ServerPersonalization();
			entry.setKey_name("pk1");
			entry.setPackage_name(package_name);
			entry.setUser_name(user_name);
			// A fixed encoded string literal serves as the default value.
			entry.setValue("/9j/4AAQSkZJRgABAQAAAQABAAD/2wBDAAkGBwgHBgkIBwgKCgkLDRYPDQwMDRsUFRAWIB0iIiAdHx8kKDQsJCYxJx8fLT0tMTU3Ojo6Iys/RD84QzQ5Ojf/2wBDAQoKCg0MDRoPDxo3JR8lNzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzc3Nzf/wAARCAAdABwDASIAAhEBAxEB/8QAFwAAAwEAAAAAAAAAAAAAAAAABQYHCP/EACsQAAEDAwMDAwMFAAAAAAAAAAECAwQFBhEHEiEAMUETFCJRYYEkMnGRsf/EABcBAAMBAAAAAAAAAAAAAAAAAAIDBAX/xAAjEQACAgIBAgcAAAAAAAAAAAABAgADBBFhBTESEyFBUbHw/9oADAMBAAIRAxEAPwARpBpaxcUYV24Rvpi9yY0ZDhBeIJSVKKTlIBBwO5IyeP3MV/XvKtKtigW3Ap8KHDQlW324IUVfMgAYAHy8c5z1UI/srXtlCXHViFTIoR6jhBUUNp2jOMZOAPz1nG/LrXd9X96YLMVCE7G9oy4pPjeryf8AOtfo+MLr9uniUfcVa2h6GV02zRtTbLaqUunx4NUmI3e8YaG9LiMoBJ7qTxjaT2+4BGdLhosy3a1KpNSSgSoytq/TVuSQQCCD9CCD9eeQDx1oLSK/Gqs03b8uKxFkx2v05YG1DqB3GPCh3+/J6ZLlsy27kqKZtbpnu5CGw0lfruowgEkDCVAd1H++oMqlqbmQrrjj2hqdjcU9Pp8W+dMTQpLvoOxmkw3fSxlITgtrxknBAGc4yQvHA6SJmlt0R3ihqI1JRnhxp5OCPyQep3Q63UrfnidR5a40gJKCpICgpJ7ggggjseR3APcDqqM67OJZbD1vBToSA4pE3akqxyQC2SBnwSf5PVOD1O/CBFeiD8/hBetX7w5p1p3Po1YarFZWllyPkssNLCiSQQdxHjB7Dv0v6k6o1mDdL8G2KmtiPFT6MhK4ragX0qUFYK0k4A2jwMpOOOSNujWWrVWEiNRoxpKjuDzwfDrigRgBJ2J2dycj5ZxgjBzMekZeXZl2eZZ34hIgUaE//9k=");
			entry.setUser_defined(false);
			// Takes its domain from BinaryLengthDB.getDomainName() rather than from the
			// domain_name argument. package_script_version stays null.
			entry.setDomain_name(BinaryLengthDB.getDomainName());
			list.add(entry);
		}
		return list;
	}

	public String getRealValue(){
		return getValue();
	}

	@SuppressWarnings("rawtypes")
	public GenericList<LogRecord> getLogRecords(){
		// Looks up log records by the entity name "ServerPersonalization" and this object's JSON
		// key text.
		return LogRecordImpl.findByEntity("ServerPersonalization", keyToString());
	}

	/** Call this method to convert a JSON expression of this object into a ServerPersonalization class object */
	// BEGIN -- FROM JSON --
	@SuppressWarnings("unchecked")
	public static ServerPersonalization __fromJSON(Object _json) {
		return fromJSON( _json );
	}

	static ServerPersonalization fromJSON( Object _json ) {
		// A null input gives null. Any non-null input must be a JsonObject, or the cast throws
		// ClassCastException.
		if(_json==null) return null;
		ServerPersonalization _obj = new ServerPersonalization();
		_obj._fromJSON( (JsonObject)_json );
		return _obj;
	}

	void _fromJSON( JsonObject _json ) {  //FROMJSON
		__value = _json.getNullableString( "value" );
		__user_defined = _json.getBoolean( "user_defined" );
		__package_script_version = _json.getString( "package_script_version" );
		__key_name = _json.getString( "key_name" );
		__user_name = _json.getString( "user_name" );
		__package_name = _json.getString( "package_name" );
		__domain_name = _json.getString( "domain_name" );
		// Maps the "_op" code to the flags: 'C' makes the object new, 'U' makes it dirty and 'D'
		// makes it deleted. Any other code, such as 'N', clears all three flags.
		char op=_json.getChar("_op");
		_isNew=(op=='C');
		_isDirty=(op=='U');
		_isDeleted=(op=='D');
	}
	// END -- FROM JSON --

	/** Call this method to convert an instance of the ServerPersonalization class into a JSON expression */
	//BEGIN -- TO JSON --
	@SuppressWarnings("unchecked")
	public static JsonObject __toJSON(ServerPersonalization _object) {
		return toJSON( _object );
	}

	static JsonObject toJSON(ServerPersonalization _object) {
		return toJSON(_object, false);
	}

	static JsonObject toJSON(ServerPersonalization _object, boolean buildGraph) {
		if( _object == null ) {
			return null;
		} else {
		 	return _object._toJSON(buildGraph);
		}
	}

	JsonObject _toJSON() {
		return _toJSON(false);
	}

	@SuppressWarnings("unchecked")
	JsonObject _toJSON( boolean buildGraph) {

		JsonObject _json = new JsonObject();
		_json.put( "value", getValue() );
		// The primitive flag is boxed into a Boolean before it is stored in the JSON object.
		_json.put( "user_defined", new Boolean(getUser_defined()) );
		_json.put( "package_script_version", getPackage_script_version() );
		_json.put( "key_name", getKey_name() );
		_json.put( "user_name", getUser_name() );
		_json.put( "package_name", getPackage_name() );
		_json.put( "domain_name", getDomain_name() );
		// Checks the flags in a fixed order: new, then dirty, then deleted. A new object whose
		// setters marked it dirty is sent as 'C'; a loaded object with a changed value is sent as
		// 'U'; a deleted object that is not dirty is sent as 'D'.
		char op='N';
		if(isNew())
			op='C';
		else if(isDirty())
			op='U';
		else if(isDeleted())
			op='D';
		_json.put("_op",op);
		return _json;
	}
	//END -- TO JSON --

	@SuppressWarnings("unchecked")
	public static GenericList<ServerPersonalization> __fromJSONList(Object array) {
		return  fromJSONList(array);
	}

	@SuppressWarnings("unchecked")
	public static JsonArray __toJSONList(GenericList<ServerPersonalization> array) {
		return toJSONList(array);
	}

	@SuppressWarnings("unchecked")
	static GenericList<ServerPersonalization> fromJSONList(Object array) {
		// A null array gives a null list, not an empty one. Each item must be a JsonObject.
		JsonArray _array = (JsonArray)array;
		GenericList<ServerPersonalization> _list ;
		if ( _array != null ) {
			int _size = _array.size();
			_list = new GenericList<ServerPersonalization>(_size);
			for(Object item : _array) {
				_list.add(ServerPersonalization.fromJSON((JsonObject)item));
			}
		} else {
			_list= null;
		}
		return _list;
	}

	/** Call this method to convert a list of ServerPersonalization class objects into a JSON expression */
	// BEGIN --- TO JSON ---
	@SuppressWarnings("unchecked")
	static JsonArray toJSONList(GenericList<ServerPersonalization> _list) {
		return toJSONList(_list, false);
	}

	@SuppressWarnings("unchecked")
	static JsonArray toJSONList(GenericList<ServerPersonalization> _list, boolean buildGraph) {
		JsonArray jsonArray;
		// A null list gives a null array. A null item becomes a null entry, because toJSON returns
		// null for it.
		if ( _list != null ) {
			jsonArray = new JsonArray(_list.size());
			for ( Iterator it = _list.iterator(); it.hasNext(); ) {
				ServerPersonalization item = (ServerPersonalization)it.next();
				jsonArray.add(ServerPersonalization.toJSON(item, buildGraph));
			}
		} else {
			jsonArray = null;
		}
		return jsonArray;
	}
	//END --- TO JSON ---
}
