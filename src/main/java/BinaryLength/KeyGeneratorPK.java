/*
 * Holds the two-part primary key of a key generator row, remote id plus batch id, and converts it
 * to and from JSON objects and arrays. Unlike the entity's setters, its setters keep no dirty
 * flag. KeyGenerator builds one with _pk() for its lookups and uses its JSON text as the key
 * string in log lookups.
 */
package BinaryLength;

import BinaryLength.intrnl.KeyGeneratorPKMetaData;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.collections.GenericList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;

import java.util.Iterator;

@SuppressWarnings("all")
public class KeyGeneratorPK implements ClassWithMetaData {

    private static KeyGeneratorPKMetaData META_DATA = new KeyGeneratorPKMetaData();

    /**
     * Matched against the remote_id column; it can be set to null.
     */
    private String __remoteId;

    /**
     * Matched against the batch_id column; it is 0 until set.
     */
    private long __batchId;

    public ClassMetaData getClassMetaData() {
        return META_DATA;
    }

    public static ClassMetaData getMetaData() {
        return META_DATA;
    }

    public KeyGeneratorPK() {
        _init();
    }

    protected void _init() {
    }

    public String getRemoteId() {
        return __remoteId;
    }

    public void setRemoteId(String value) {
        this.__remoteId = value;
    }

    public long getBatchId() {
        return __batchId;
    }

    public void setBatchId(long value) {
        this.__batchId = value;
    }

    public static KeyGeneratorPK __fromJSON(Object _json) {
        return fromJSON(_json);
    }

    /**
     * Null input gives null; any other input is cast to JsonObject.
     */
    static KeyGeneratorPK fromJSON(Object _json) {
        if (_json == null)
            return null;
        KeyGeneratorPK _obj = new KeyGeneratorPK();
        _obj._fromJSON((JsonObject)_json);
        return _obj;
    }

    /**
     * Reads only the two key members; other members of the object, such as an entity's _op, are
     * left unread.
     */
    void _fromJSON(JsonObject _json) {
        this.__remoteId = _json.getString("remoteId");
        this.__batchId = _json.getLong("batchId");
    }

    public static JsonObject __toJSON(KeyGeneratorPK _object) {
        return toJSON(_object);
    }

    static JsonObject toJSON(KeyGeneratorPK _object) {
        return toJSON(_object,false);
    }

    static JsonObject toJSON(KeyGeneratorPK _object,boolean buildGraph) {
        if (_object == null)
            return null;
        return _object._toJSON(buildGraph);
    }

    JsonObject _toJSON() {
        return _toJSON(false);
    }

    /**
     * Writes remoteId and then batchId. KeyGenerator.keyToString turns this object into the string
     * used for log lookups, so renaming a member changes every key string.
     */
    JsonObject _toJSON(boolean buildGraph) {
        JsonObject _json = new JsonObject();
        _json.put("remoteId", getRemoteId());
        _json.put("batchId", new Long(getBatchId()));
        return _json;
    }

    public static GenericList<KeyGeneratorPK> __fromJSONList(final Object /* JsonArray */array) {
        return fromJSONList(array);
    }

    public static JsonArray __toJSONList(final GenericList<KeyGeneratorPK> array) {
        return toJSONList(array);
    }

    /**
     * A null array gives null rather than an empty list; each element must be a JsonObject.
     */
    static GenericList<KeyGeneratorPK> fromJSONList(final Object /* JsonArray */array) {
        final JsonArray _array = (JsonArray)array;
        GenericList<KeyGeneratorPK> _list;
        if (_array != null) {
            int _size = _array.size();
            _list = new GenericList<KeyGeneratorPK>(_size);
            for (Object element : _array) {
                _list.add(KeyGeneratorPK.fromJSON((JsonObject)element));
            }
        }
        else
            _list = null;
        return _list;
    }

    static JsonArray toJSONList(final GenericList<KeyGeneratorPK> _list) {
        return toJSONList(_list,false);
    }

    /**
     * A null list gives null; items are converted in order, and null items become null entries.
     */
    static JsonArray toJSONList(final GenericList<KeyGeneratorPK> _list,boolean buildGraph) {
        JsonArray jsonArray;
        if (_list != null) {
            jsonArray = new JsonArray(_list.size());
            Iterator<KeyGeneratorPK> it = _list.iterator();
            while (it.hasNext()) {
                KeyGeneratorPK item = it.next();
                jsonArray.add(toJSON(item,buildGraph));
            }
        }
        else
            jsonArray = null;
        return jsonArray;
    }
}
