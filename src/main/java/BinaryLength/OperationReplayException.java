package BinaryLength;

import com.sybase.afx.ApplicationException;
import com.sybase.afx.json.JsonObject;

/**
 * Application exception whose only state is a reason string, serialized as a single "reason"
 * field.
 */
public class OperationReplayException extends ApplicationException {
private  String __reason;

public  String getReason() {
    return __reason;
}

public  void setReason(String value) {
    __reason = value;
}

/**
 * Initialize with default values.
 */
public OperationReplayException() {
	_init();
}

protected void _init() {

}

/**
 * Creates a OperationReplayException object from a json object.
 *
 * @param _json - a json object representing a OperationReplayException.
 * @return A OperationReplayException object built from the json object.
 */
public static OperationReplayException __fromJSON(final Object _json) {
	return fromJSON(_json);
}

/**
 * Null gives null. An argument that is not a JsonObject throws ClassCastException.
 */
static OperationReplayException fromJSON(final Object _json) {
	if (_json == null) {
  		return null;
  	}
	OperationReplayException _obj = new OperationReplayException();
	_obj._fromJSON((JsonObject)_json);
	return _obj;
}

void _fromJSON(final JsonObject _json) {
	__reason = _json.getString("reason");
}

/**
 * Creates a json object representing a OperationReplayException object.
 *
 * @param _object - a OperationReplayException object.
 * @return A json object representing the OperationReplayException object.
 */
public static JsonObject __toJSON(final OperationReplayException _object) {
	return toJSON(_object);
}

static JsonObject toJSON(final OperationReplayException _object) {
	return toJSON(_object, false);
}

static JsonObject toJSON(final OperationReplayException _object, boolean buildGraph) {
	if (_object == null) {
		return null;
	}
	return _object._toJSON(buildGraph);
}

JsonObject _toJSON() {
	return _toJSON(false);
}

/**
 * buildGraph is accepted for the same signature as the other types but is not read here.
 */
JsonObject _toJSON(boolean buildGraph) {
	JsonObject _json = new JsonObject();
	_json.put("reason",  getReason() );
	return _json;	
}
}
