package BinaryLength;

import BinaryLength.intrnl.LocalKeyGeneratorPKMetaData;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.collections.GenericList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;

import java.util.Iterator;

/**
 * Key value pairing a remote id with a batch id. It has no new, dirty or deleted state, so its
 * JSON form carries no "_op" field.
 */
public class LocalKeyGeneratorPK implements ClassWithMetaData {
private static LocalKeyGeneratorPKMetaData META_DATA = new LocalKeyGeneratorPKMetaData();
    
@Override
public ClassMetaData getClassMetaData() {
return META_DATA;
}

public static ClassMetaData getMetaData() {
	return META_DATA;
}

private  String __remoteId;
/**
 * hold remote's id
 */
public  String getRemoteId() {
    return __remoteId;
}

public  void setRemoteId(String value) {
    __remoteId = value;
}
private  long __batchId;
/**
 * hold sequence number of generated id
 */
public  long getBatchId() {
    return __batchId;
}

public  void setBatchId(long value) {
    __batchId = value;
}

/**
 * Initialize with default values.
 */
public LocalKeyGeneratorPK() {
	_init();
}

protected void _init() {
}

/**
 * Creates a LocalKeyGeneratorPK object from a json object.
 *
 * @param _json - a json object representing a LocalKeyGeneratorPK.
 * @return A LocalKeyGeneratorPK object built from the json object.
 */
public static LocalKeyGeneratorPK __fromJSON(final Object _json) {
	return fromJSON(_json);
}

static LocalKeyGeneratorPK fromJSON(final Object _json) {
	if (_json == null) {
  		return null;
  	}
	LocalKeyGeneratorPK _obj = new LocalKeyGeneratorPK();
	_obj._fromJSON((JsonObject)_json);
	return _obj;
}

void _fromJSON(final JsonObject _json) {
	__remoteId = _json.getString("remoteId");
	// batchId is a primitive long, so this object can never hold a null batch id.
	__batchId = _json.getLong("batchId");
}

/**
 * Creates a json object representing a LocalKeyGeneratorPK object.
 *
 * @param _object - a LocalKeyGeneratorPK object.
 * @return A json object representing the LocalKeyGeneratorPK object.
 */
public static JsonObject __toJSON(final LocalKeyGeneratorPK _object) {
	return toJSON(_object);
}

static JsonObject toJSON(final LocalKeyGeneratorPK _object) {
	return toJSON(_object, false);
}

static JsonObject toJSON(final LocalKeyGeneratorPK _object, boolean buildGraph) {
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
	_json.put("remoteId",  getRemoteId() );
	// Boxed so the value goes into the JSON object as an object; _fromJSON reads it back with
	// getLong.
	_json.put("batchId",  new Long (getBatchId()) );
	return _json;	
}

/**
 * Creates a list of LocalKeyGeneratorPK objects from a json array.
 *
 * @param array - a json array.
 * @return A list of LocalKeyGeneratorPK objects.
 */
public static GenericList<LocalKeyGeneratorPK> __fromJSONList(Object array) {
	return fromJSONList(array);
}

/**
 * Creates a json array from a list of LocalKeyGeneratorPK.
 *
 * @param array - a list of LocalKeyGeneratorPK.
 * @return A JsonArray.
 */
public static JsonArray __toJSONList(final GenericList<LocalKeyGeneratorPK> array) {
	return toJSONList(array);
}

@SuppressWarnings("unchecked")
static GenericList<LocalKeyGeneratorPK> fromJSONList(Object array) {
	JsonArray _array = (JsonArray) array;
	// A null array gives null, while an empty array gives an empty list.
	if (_array != null) {
		int _size = _array.size();
		GenericList<LocalKeyGeneratorPK> _list = new GenericList<LocalKeyGeneratorPK>(_size);
		for (Object __o : _array) {
			// Each element is cast to JsonObject. A null element becomes a null entry, because
			// fromJSON returns null for null.
			_list.add(LocalKeyGeneratorPK.fromJSON((JsonObject)__o));			
		}
		return _list;
	} else {
		return null;
	}
}

static JsonArray toJSONList(final GenericList<LocalKeyGeneratorPK> _list) {
	return toJSONList(_list, false);
}

static JsonArray toJSONList(final GenericList<LocalKeyGeneratorPK> _list, boolean buildGraph) {
	if (_list != null) {
		JsonArray jsonArray = new JsonArray(_list.size());
		Iterator<LocalKeyGeneratorPK> it = _list.iterator();
		while (it.hasNext()) {
			LocalKeyGeneratorPK __o = it.next();
			// Null list entries become null array elements. buildGraph is passed on, but _toJSON
			// does not read it.
			jsonArray.add(LocalKeyGeneratorPK.toJSON(__o,buildGraph));
		}
		return jsonArray;
	} else {
		return null;
	}
}
}
