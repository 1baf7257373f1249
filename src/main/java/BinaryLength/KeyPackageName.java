/*
 * Carries four string values (a key, package, user and domain name) with no database access, and
 * converts them to and from JSON. The public double-underscore methods forward to package-level
 * fromJSON and toJSON. The list versions run each element through those single-object versions, so
 * one object and an array of them use the same four JSON keys. Null input gives null output at
 * every level. The setters only assign, so unlike the stored entities nothing tracks changes.
 */
package BinaryLength;

import BinaryLength.intrnl.KeyPackageNameMetaData;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.collections.GenericList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;

import java.util.Iterator;

/**
 * An entity with non-persistent properties.
 */
public class KeyPackageName implements ClassWithMetaData {
    /**
     * One metadata object is shared by every instance; both the instance getter and the static
     * getter return it.
     */
    private static KeyPackageNameMetaData META_DATA = new KeyPackageNameMetaData();
    private String __key_name;

    private String __package_name;

    private String __user_name;

    private String __domain_name;

    public ClassMetaData getClassMetaData() {
        return META_DATA;
    }

    public static ClassMetaData getMetaData() {
        return META_DATA;
    }

    /**
     * Default ctor.
     */
    public KeyPackageName() {
        _init();
    }

    /**
     * Constructor callback. This is a convenient place to set default property values.
     */
    protected void _init() {
    }

    public String getKey_name() {
        return __key_name;
    }

    public void setKey_name(String value) {
		
        __key_name = value;
    }

    public String getPackage_name() {
        return __package_name;
    }

    public void setPackage_name(String value) {
		
        __package_name = value;
    }

    public String getUser_name() {
        return __user_name;
    }

    public void setUser_name(String value) {
		
        __user_name = value;
    }

    public String getDomain_name() {
        return __domain_name;
    }

    public void setDomain_name(String value) {
		
        __domain_name = value;
    }

    /**
     * Create an object from JSON Format. Used for (de)serialization.
     */
    public static KeyPackageName __fromJSON(Object _json) {
        return fromJSON(_json);
    }

    /**
     * Returns null for null input; any other value must be a JsonObject or the cast throws
     * ClassCastException. The new object runs _init before its fields are overwritten from the
     * JSON.
     */
    static KeyPackageName fromJSON(Object _json) {
        if (_json == null) {
            return null;
        }
        KeyPackageName _obj = new KeyPackageName();
        _obj._fromJSON((JsonObject)_json);
        return _obj;
    }

    /**
     * Reads the same snake_case keys that _toJSON writes, so a round trip keeps all four values;
     * what a missing key yields depends on JsonObject.getString.
     */
    void _fromJSON(JsonObject _json) {
        __key_name = _json.getString("key_name");
        __package_name = _json.getString("package_name");
        __user_name = _json.getString("user_name");
        __domain_name = _json.getString("domain_name");
    }

    /**
     * Format an object into JSON format. Used for (de)serialization.
     */
    public static JsonObject __toJSON(KeyPackageName _object) {
        return toJSON(_object);
    }

    static JsonObject toJSON(KeyPackageName _object) {
        return toJSON(_object, false);
    }

    static JsonObject toJSON(KeyPackageName _object, boolean buildGraph) {
        if (_object == null) {
            return null;
        }
        return _object._toJSON(buildGraph);
    }

    JsonObject _toJSON() {
        return _toJSON(false);
    }

    /**
     * Builds a new JsonObject on each call with the four keys in fixed snake_case form; null
     * property values are passed to put as they are.
     */
    JsonObject _toJSON(boolean buildGraph) {
        JsonObject _json = new JsonObject();
        _json.put("key_name",getKey_name());
        _json.put("package_name",getPackage_name());
        _json.put("user_name",getUser_name());
        _json.put("domain_name",getDomain_name());
        return _json;
    }

    /**
     * Create an array of KeyPackageName from JSON Format. Used for (de)serialization.
     */
    public static GenericList<KeyPackageName> __fromJSONList(Object array) {
        return fromJSONList(array);
    }

     /**
      * A null array gives a null list, not an empty one. The list is presized to the array length
      * and keeps its order. Each element must be a JsonObject, and a null element becomes a null
      * entry because fromJSON returns null for it.
      */
     static GenericList<KeyPackageName> fromJSONList(Object array) {
        GenericList<KeyPackageName> _list;
        JsonArray _array = (JsonArray)array;
        if (_array != null) {
            int _size = _array.size();
            _list = new GenericList<KeyPackageName>(_size);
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
     * Format an array of KeyPackageName into JSON Format. Used for (de)serialization.
     */
    public static JsonArray __toJSONList(GenericList<KeyPackageName> array) {
        return toJSONList(array);
    }

    static JsonArray toJSONList(GenericList<KeyPackageName> _list) {
        return toJSONList(_list, false);
    }

    /**
     * A null list gives null and an empty list gives an empty array. Elements are converted in
     * iterator order, and a null element becomes a null entry through toJSON.
     */
    static JsonArray toJSONList(GenericList<KeyPackageName> _list, boolean buildGraph) {
        JsonArray jsonArray;
        if (_list != null) {
            jsonArray = new JsonArray (_list.size());   
            Iterator<KeyPackageName> it = _list.iterator();
            while (it.hasNext()) {
                KeyPackageName __o = it.next();
                jsonArray.add(toJSON(__o, buildGraph));
            }
        }
        else {
            jsonArray = null;
        }
        return jsonArray;
    }
}
