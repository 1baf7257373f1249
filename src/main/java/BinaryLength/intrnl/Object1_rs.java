/*
 * Records an Object1 for replay and applies the replay outcome to the stored row afterwards.
 * rbsReplayInternal saves an OperationReplay record holding the entity as JSON under the "entity"
 * key. finish_rbsReplayInternal receives a replay record, possibly with an exception string, and
 * rebuilds the entity from that key. It uses the snapshot's replayCounter against the current row
 * to choose how pending state is cleared, then deletes the record. Both run their writes in a
 * transaction on BinaryLengthDB's connection. The JSON helpers handle this fieldless class and
 * produce or read empty objects.
 */
package BinaryLength.intrnl;

import BinaryLength.BinaryLengthDB;
import BinaryLength.KeyGenerator;
import BinaryLength.Object1;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.json.JsonReader;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.LocalTransaction;

/**
 * Class Object1_rs contains replay and serialization logic for BinaryLength.Object1
 */
public class Object1_rs {

    public Object1_rs() {
      _init();
    }

    protected void _init() {
    }

    // Replay - rbsReplayInternal
    public void rbsReplayInternal(Object1 entity) {
        // The component and operation strings identify this handler, and keyToString ties the
        // record to one Object1 row.
        OperationReplay _replay = new OperationReplay();

        // get the identification
        _replay.setRemoteId(".");
        _replay.setComponent("BinaryLength.Object1_rs");
        _replay.setEntityKey(entity.keyToString());
        _replay.setOperation("rbsReplayInternal");

        // create and set parameters
        JsonObject _parameters = new JsonObject();
        // The serialized entity carries the replayCounter that finish_rbsReplayInternal later
        // matches against replayPending.
        _parameters.put("entity", Object1.__toJSON(entity));
        _replay.setParameters(_parameters.toString());

        ConnectionWrapper _conn = BinaryLengthDB.getConnection();
        // The transaction runs while holding the connection's monitor. A failed save is rolled
        // back and rethrown as SystemException with the original's text. commit is reached only
        // after save returned normally.
        synchronized (_conn) {
            LocalTransaction _tran = _conn.beginTransaction();
            try {

                // set the attributes
                JsonObject _json = new JsonObject();
                // The attributes field gets an empty JSON object.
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
        // The JSON is parsed before any transaction starts, so a parse error needs no rollback.
        JsonObject parameters = (JsonObject)JsonReader.parse(_call.getParameters());
        String exception = _call.getException();
        JsonObject failureJsonObject = null;
        if (exception != null) {
            failureJsonObject = (JsonObject)JsonReader.parse(exception);
        }
        JsonObject attributes = (JsonObject)JsonReader.parse(_call.getAttributes());
        final Object1 entity = Object1.__fromJSON(parameters.get("entity"));

        // start the transaction
        ConnectionWrapper conn = BinaryLengthDB.getConnection();
        LocalTransaction tran = conn.beginTransaction();
        try {
            // replayCounter comes from the queued snapshot; _client is the current row, or null if
            // it is gone. The callbacks get that null too.
            long replayCounter = entity.getReplayCounter();
            Object1 _client = Object1.find(entity._pk());
            Object1 _downloadState = null;
            if (_client != null) {
                _downloadState = _client.getDownloadState();
            }
            if (exception == null) {
                BinaryLengthDB.getCallbackHandler().onReplaySuccess(_client);
                Object1.getCallbackHandler().onReplaySuccess(_client);
                // On success, take snapshot counter 42 and a pending row whose replayPending is
                // 42. If the row's replayCounter is still 42, cancelPending runs. If it is now,
                // say, 57, only replayPending and replayFailure are set to 0 and saved, and the
                // row stays pending. Any other replayPending leaves the row as is.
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
                // On failure with matching counters, for example 42 and 42, replayPending goes to
                // 0 and replayCounter takes a new KeyGenerator.generateId() value. replayFailure
                // is set to 42 and the row is saved, and the download state, if present, gets
                // _update_os.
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
                Object1.getCallbackHandler().onReplayFailure(_client);
            }
            // The record is deleted in the same transaction, so it survives if anything rolls
            // back.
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
    public static Object1_rs __fromJSON(Object _json) {
        return fromJSON(_json);
    }

    /**
     * A null input returns null. Otherwise a fresh instance is made, and _fromJSON takes nothing
     * from the object.
     */
    static Object1_rs fromJSON(Object _json) {
        if (_json == null) {
            return null;
        }
        Object1_rs _obj = new Object1_rs();
        _obj._fromJSON((JsonObject)_json);
        return _obj;
    }

    void _fromJSON(JsonObject _json) {
    }

    // JSON Serialization
    public static JsonObject __toJSON(Object1_rs _object) {
        return toJSON(_object);
    }

    static JsonObject toJSON(Object1_rs _object) {
        return toJSON(_object, false);
    }

    static JsonObject toJSON(Object1_rs _object, boolean buildGraph) {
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
    public static com.sybase.collections.GenericList<Object1_rs> __fromJSONList(Object array) {
        return fromJSONList(array);
    }

    public static JsonArray __toJSONList(com.sybase.collections.GenericList<Object1_rs> array) {
        return toJSONList(array);
    }

    /**
     * A null array gives null, not an empty list. JSON null elements become null entries, and a
     * non-object element throws ClassCastException at the cast.
     */
    static com.sybase.collections.GenericList<Object1_rs> fromJSONList(Object array) {
        JsonArray _array = (JsonArray)array;
        if (_array != null) {
            int _size = _array.size();
            com.sybase.collections.GenericList<Object1_rs> _list = new com.sybase.collections.GenericList<Object1_rs>(_size);
            for (Object element : _array) {
                _list.add(fromJSON((JsonObject)element));
            }
            return _list;
        }
        return null;
    }

    static JsonArray toJSONList(com.sybase.collections.GenericList<Object1_rs> _list) {
        return toJSONList(_list, false);
    }

    /**
     * A null list gives null. Every item, null or not, goes through toJSON with buildGraph,
     * keeping the array the same length as the list.
     */
    static JsonArray toJSONList(com.sybase.collections.GenericList<Object1_rs> _list, boolean buildGraph) {
        if (_list != null) {
            JsonArray jsonArray = new JsonArray(_list.size());

            for (Object1_rs item : _list) {
                jsonArray.add(toJSON(item, buildGraph));
            }

            return jsonArray;
        }

        return null;
    }
}
