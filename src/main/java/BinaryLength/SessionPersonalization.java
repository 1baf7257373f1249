/*
 * Holds one key/value setting with a user-defined flag, plus a static list of such settings that
 * every caller shares through the static getter and setter. findAll creates that list on first use
 * and makes sure it has "username" and "password" entries. The static fromJSON/toJSON helpers and
 * their list forms convert between these objects and JsonObject/JsonArray under the keys key_name,
 * value and user_defined, and the double-underscore public methods only forward to them. Both
 * metadata accessors return one static SessionPersonalizationMetaData instance.
 */
package BinaryLength;

import BinaryLength.intrnl.SessionPersonalizationMetaData;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.json.JsonValue;
import com.sybase.afx.util.StringUtil;
import com.sybase.collections.GenericList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;

import java.util.Iterator;

public class SessionPersonalization implements ClassWithMetaData
{
    @Override
    public ClassMetaData getClassMetaData()
    {
        return SessionPersonalization.META_DATA;
    }    
    
    /**
     * Built once when the class loads, so every instance and both accessors hand out this same
     * object.
     */
    private static SessionPersonalizationMetaData META_DATA = new SessionPersonalizationMetaData();
    
    public static ClassMetaData getMetaData() 
    {
        return SessionPersonalization.META_DATA;
    }
    
    public SessionPersonalization() 
    {
        _init();
    }

    protected void _init() 
    {
    }
    
    private String __key_name;
    private String __value;
    /**
     * Starts true through JsonValue.getBoolean("true"). findAll sets it to false on the entries it
     * adds, and _fromJSON overwrites it from the JSON.
     */
    private boolean __user_defined = JsonValue.getBoolean("true");

    /**
     * Static, so all callers share one list. It stays null until setListSessionPK or the first
     * findAll call.
     */
    private static GenericList<SessionPersonalization> __listSessionPK;

    public String getKey_name() 
    {
        return __key_name;
    }

    public void setKey_name(String value) 
    {
        __key_name = value;
    }

    public String getValue() 
    {
        return __value;
    }

    public void setValue(String value) 
    {
        __value = value;
    }

    public boolean getUser_defined() 
    {
        return __user_defined;
    }

    public void setUser_defined(boolean value) 
    {
        __user_defined = value;
    }

    public static GenericList<SessionPersonalization> getListSessionPK() 
    {
        return __listSessionPK;
    }

    public static void setListSessionPK(GenericList<SessionPersonalization> value) 
    {
        __listSessionPK = value;
    }

	/**
	 * Returns the shared list itself, not a copy, so callers that add to it change it for
	 * everyone. For example, a list holding only a "username" entry gains a "password" entry with
	 * a null value and user_defined false. A second call then adds nothing. Entries already
	 * duplicated in the list are left as they are.
	 */
	public static GenericList<SessionPersonalization> findAll() {
		if ( getListSessionPK() == null ) {
			setListSessionPK(new GenericList<SessionPersonalization>());
		}
		boolean hasUsername = false;
		boolean hasPassword = false;
		// The loop scans the whole list without stopping early, so both names get checked on every
		// call.
		for( SessionPersonalization sessionObject : getListSessionPK() ) {
			if ( StringUtil.equal(sessionObject.getKey_name(), "username") ) {
				hasUsername = true;
			}
			if ( StringUtil.equal(sessionObject.getKey_name(), "password") ) {
				hasPassword = true;
			}
		}
		if ( hasUsername == false ) {
			SessionPersonalization sp1 = new SessionPersonalization();
			sp1.setKey_name("username");
			sp1.setValue(null);
			sp1.setUser_defined(false);
			getListSessionPK().add(sp1);
		}
		if ( hasPassword == false ) {
		    SessionPersonalization sp2 = new SessionPersonalization();
            sp2.setKey_name("password");
            sp2.setValue(null);
            sp2.setUser_defined(false);
            getListSessionPK().add(sp2);
		}
		return getListSessionPK();
	}    
    
    //deserialization

    public static SessionPersonalization __fromJSON(Object _json) 
    {
        return SessionPersonalization.fromJSON(_json);
    }

    static SessionPersonalization fromJSON(Object _json) 
    {
        // A null input gives null rather than an object with empty fields. Input that is not a
        // JsonObject fails the cast on the next line.
        if (_json == null) 
        {
            return null;
        }
        SessionPersonalization _obj = new SessionPersonalization();
        _obj._fromJSON((JsonObject)_json);
        return _obj;
    }

    void _fromJSON(JsonObject _json) 
    {
        this.__key_name = _json.getString("key_name");
        // Only value is read with the nullable accessor, which fits the null values that findAll
        // stores. key_name and user_defined use the plain accessors.
        this.__value = _json.getNullableString("value");
        this.__user_defined = _json.getBoolean("user_defined");
    }
    //serialization

    public static JsonObject __toJSON(SessionPersonalization _object) 
    {
        return SessionPersonalization.toJSON(_object);
    }

    static JsonObject toJSON(SessionPersonalization _object) 
    {
        return toJSON(_object,false);
    }

    static JsonObject toJSON(SessionPersonalization _object,boolean buildGraph) 
    {
        if (_object == null) 
        {
            return null;
        }
        return _object._toJSON(buildGraph);
    }

    JsonObject _toJSON() 
    {
        return this._toJSON(false);
    }

    JsonObject _toJSON(boolean buildGraph) 
    {
        JsonObject _json = new JsonObject();
        _json.put("key_name",this.getKey_name());
        _json.put("value",this.getValue());
        // The primitive flag is boxed into a Boolean before it is put into the object.
        _json.put("user_defined",new Boolean(this.getUser_defined()));
        return _json;
    }
    //collection serialization

    public static GenericList<SessionPersonalization> __fromJSONList(Object array) 
    {
        return SessionPersonalization.fromJSONList(array);
    }

    public static JsonArray __toJSONList(GenericList<SessionPersonalization> array) 
    {
        return SessionPersonalization.toJSONList(array);
    }

    /**
     * A null array gives a null list, not an empty one. A JSON null element casts to JsonObject
     * without error, and fromJSON turns it into a null entry in the list.
     */
    static GenericList<SessionPersonalization> fromJSONList(Object array) 
    {
        JsonArray _array = (JsonArray)array;
        GenericList<SessionPersonalization> _list = null;
        if (_array != null) 
        {
            int _size = _array.size();
            _list = new GenericList<SessionPersonalization>(_size);
            for (Object item : _array) 
            {
                _list.add(SessionPersonalization.fromJSON((JsonObject)item));
            }
        }
        return _list;
    }

    static JsonArray toJSONList(GenericList<SessionPersonalization> _list) 
    {
        return toJSONList(_list,false);
    }

    /**
     * A null list gives a null array. A null item becomes a null element through toJSON, so the
     * array always has the same size as the list.
     */
    static JsonArray toJSONList(GenericList<SessionPersonalization> _list,boolean buildGraph) 
    {
        JsonArray jsonArray = null;
        if (_list != null) 
        {
            jsonArray = new JsonArray(_list.size());
            Iterator<SessionPersonalization> it = _list.iterator();
            while (it.hasNext()) 
            {
                SessionPersonalization item = it.next();
                jsonArray.add(toJSON(item,buildGraph));
            }
        }
        return jsonArray;
    }
}
