/*
 * Queues a LogRecordImpl for replay and later applies the outcome to the local row.
 * rbsReplayInternal saves an OperationReplay record that carries the entity as JSON.
 * finish_rbsReplayInternal takes a replay record that may hold an exception string and rebuilds
 * that snapshot. It compares the snapshot's replayCounter with the stored row's replayPending and
 * replayCounter to decide how to clear the pending state, then deletes the record. Both methods do
 * their writes in a transaction on BinaryLengthDB's connection. The JSON helpers serialize this
 * class itself, which has no fields, so they write and read empty objects.
 */
package BinaryLength.intrnl;

import BinaryLength.BinaryLengthDB;
import BinaryLength.KeyGenerator;
import BinaryLength.LogRecordImpl;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.json.JsonReader;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.LocalTransaction;

/**
 * Class LogRecordImpl_rs contains replay and serialization logic for BinaryLength.LogRecordImpl
 */
public class LogRecordImpl_rs {

    public LogRecordImpl_rs() {
      _init();
    }

    protected void _init() {
    }

    // Replay - rbsReplayInternal
    public void rbsReplayInternal(LogRecordImpl entity) {
        // The component and operation strings name the handler for this record. The "entity"
        // parameter key must match the key that finish_rbsReplayInternal reads back.
        OperationReplay _replay = new OperationReplay();

        // get the identification
        _replay.setRemoteId(".");
        _replay.setComponent("BinaryLength.LogRecordImpl_rs");
        _replay.setEntityKey(entity.keyToString());
        _replay.setOperation("rbsReplayInternal");

        // create and set parameters
        JsonObject _parameters = new JsonObject();
        // The whole entity is serialized, including its replayCounter. That captured value is what
        // finish_rbsReplayInternal later compares with the stored row.
        _parameters.put("entity", LogRecordImpl.__toJSON(entity));
        _replay.setParameters(_parameters.toString());

        ConnectionWrapper _conn = BinaryLengthDB.getConnection();
        // Locking the shared connection keeps other code that synchronizes on it out of this
        // transaction. commit sits after the try, so it runs only when save succeeded. Any failure
        // is rolled back and rethrown as a SystemException built from the original's text.
        synchronized (_conn) {
            LocalTransaction _tran = _conn.beginTransaction();
            try {

                // set the attributes
                JsonObject _json = new JsonObject();
                // The attributes are stored as an empty JSON object.
                _replay.setAttributes(_json.toString());

                _replay.save();
            } catch (Exception e) {
                _tran.rollback();
                throw new com.sybase.afx.SystemException(e.toString());
            }
            _tran.commit();
        }
    }

    public void finish_rbsReplayInternal(com.sybase.persistence.OperationReplay _call) {
        // The parameters, exception and attributes are parsed before the transaction begins, so
        // malformed JSON throws without any transaction to roll back.
        JsonObject parameters = (JsonObject)JsonReader.parse(_call.getParameters());
        String exception = _call.getException();
        JsonObject failureJsonObject = null;
        if (exception != null) {
            failureJsonObject = (JsonObject)JsonReader.parse(exception);
        }
        JsonObject attributes = (JsonObject)JsonReader.parse(_call.getAttributes());
        final LogRecordImpl entity = LogRecordImpl.__fromJSON(parameters.get("entity"));

        // start the transaction
        ConnectionWrapper conn = BinaryLengthDB.getConnection();
        LocalTransaction tran = conn.beginTransaction();
        try {
            // replayCounter is the value captured when the replay was queued, while _client is the
            // row as stored now. _client is null when the row no longer exists, and the callbacks
            // below are still called with that null.
            long replayCounter = entity.getReplayCounter();
            LogRecordImpl _client = LogRecordImpl.find(entity._pk());
            LogRecordImpl _downloadState = null;
            if (_client != null) {
                _downloadState = _client.getDownloadState();
            }
            if (exception == null) {
                BinaryLengthDB.getCallbackHandler().onReplaySuccess(_client);
                LogRecordImpl.getCallbackHandler().onReplaySuccess(_client);
                // On success, the method acts only when the row is still pending and its
                // replayPending equals the snapshot counter, for example both 42. If the row's
                // replayCounter is also 42, cancelPending is called. If replayCounter has moved
                // to, say, 57, only replayPending and replayFailure are reset to 0 and written,
                // and the row stays pending. If replayPending differs from 42, the row is left
                // alone.
                if (_client != null && _client.isPending()) {
                    long _rc = _client.getReplayPending();
                    if (_rc == replayCounter) {
                        if (_rc == _client.getReplayCounter()) {
                            _client.cancelPending();
                        } else {
                            _client.setReplayPending(0);
                            _client.setReplayFailure(0);
                            _client.__update(true);
                        }
                    }
                }
            } else {
                if (_client != null) {
                    _client.setReplayFailure(_client.getReplayPending());
                }
                // On failure with snapshot 42 and replayPending 42, replayPending becomes 0 and
                // replayCounter gets a fresh id from KeyGenerator.generateId(). replayFailure is
                // set to 42 and the row is written. The download state, when one was found, then
                // gets _update_os.
                if (_client != null && _client.getReplayPending() == replayCounter) {
                    _client.setReplayPending(0);
                    _client.setReplayCounter(KeyGenerator.generateId());
                    _client.setReplayFailure(replayCounter);
                    _client.__update(true);
                    if( _downloadState != null ) {
                        _downloadState._update_os();
                    }
                }
                BinaryLengthDB.getCallbackHandler().onReplayFailure(_client);
                LogRecordImpl.getCallbackHandler().onReplayFailure(_client);
            }
            // The replay record is deleted inside the same transaction, so a rollback also keeps
            // the record.
            _call.delete();
        } catch(final RuntimeException e) {
            tran.rollback();
            throw e;
        } catch(Exception e) {
            tran.rollback();
            throw new com.sybase.afx.SystemException(e.toString());
        }
        tran.commit();
    }

    // JSON deserialization
    public static LogRecordImpl_rs __fromJSON(Object _json) {
        return fromJSON(_json);
    }

    /**
     * A null input gives null. Otherwise a new instance is built, and _fromJSON reads nothing from
     * the object.
     */
    static LogRecordImpl_rs fromJSON(Object _json) {
        if (_json == null) {
            return null;
        }
        LogRecordImpl_rs _obj = new LogRecordImpl_rs();
        _obj._fromJSON((JsonObject)_json);
        return _obj;
    }

    void _fromJSON(JsonObject _json) {
    }

    // JSON Serialization
    public static JsonObject __toJSON(LogRecordImpl_rs _object) {
        return toJSON(_object);
    }

    static JsonObject toJSON(LogRecordImpl_rs _object) {
        return toJSON(_object, false);
    }

    static JsonObject toJSON(LogRecordImpl_rs _object, boolean buildGraph) {
        if (_object == null) {
            return null;
        }
        return _object._toJSON(buildGraph);
    }

    JsonObject _toJSON() {
        return _toJSON(false);
    }

    /**
     * The result is always an empty JsonObject, whatever buildGraph is.
     */
    JsonObject _toJSON(boolean buildGraph) {
        JsonObject _json = new JsonObject();

        return _json;
    }


    // JSON Serialization/Deserialization for vectors
    public static com.sybase.collections.GenericList<LogRecordImpl_rs> __fromJSONList(Object array) {
        return fromJSONList(array);
    }

    public static JsonArray __toJSONList(com.sybase.collections.GenericList<LogRecordImpl_rs> array) {
        return toJSONList(array);
    }

    /**
     * A null array yields null, not an empty list. Each element goes through fromJSON, so a JSON
     * null element becomes a null entry, and an element that is not a JsonObject fails the cast
     * with ClassCastException.
     */
    static com.sybase.collections.GenericList<LogRecordImpl_rs> fromJSONList(Object array) {
        JsonArray _array = (JsonArray)array;
        if (_array != null) {
            int _size = _array.size();
            com.sybase.collections.GenericList<LogRecordImpl_rs> _list = new com.sybase.collections.GenericList<LogRecordImpl_rs>(_size);
            for (Object element : _array) {
                _list.add(fromJSON((JsonObject)element));
            }
            return _list;
        }
        return null;
    }

    static JsonArray toJSONList(com.sybase.collections.GenericList<LogRecordImpl_rs> _list) {
        return toJSONList(_list, false);
    }

    /**
     * A null list gives null. Each item, null ones included, is mapped through toJSON with
     * buildGraph passed along, so the array has the same length as the list.
     */
    static JsonArray toJSONList(com.sybase.collections.GenericList<LogRecordImpl_rs> _list, boolean buildGraph) {
        if (_list != null) {
            JsonArray jsonArray = new JsonArray(_list.size());

            for (LogRecordImpl_rs item : _list) {
                jsonArray.add(toJSON(item, buildGraph));
            }

            return jsonArray;
        }

        return null;
    }
}
