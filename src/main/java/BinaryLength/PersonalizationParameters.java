/*
 * Holds a binary pk1 value read from server personalization rows, plus a username and password
 * read from session personalization rows, each paired with a user-defined flag. The constructor
 * calls load, which queries both row sets, keeps the lists and copies values into fields by key
 * name. save and saveUserNamePassword query the rows again and write the field values back by key
 * name. Server rows are scoped by the sync username, package and domain from BinaryLengthDB, so
 * load and save reach the same rows only while those three values stay the same. Static and
 * instance helpers convert single objects and lists to and from JSON.
 */
package BinaryLength;

import BinaryLength.intrnl.PersonalizationParametersMetaData;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.json.JsonValue;
import com.sybase.afx.util.BinaryUtil;
import com.sybase.afx.util.StringUtil;
import com.sybase.collections.GenericList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;

import java.util.Iterator;

public class PersonalizationParameters implements ClassWithMetaData
{
    /**
     * Shared by every instance; both metadata getters below return this same object.
     */
    private static PersonalizationParametersMetaData META_DATA = new PersonalizationParametersMetaData();

    /**
     * Getter returning the metadata for this class.
     */
    public ClassMetaData getClassMetaData() { return META_DATA; }
    /**
     * Getter returning the metadata for this class.
     */
    public static ClassMetaData getMetaData() { return META_DATA; }

    public PersonalizationParameters()
    {
        // Every construction queries the stored rows at once, including the construction done
        // inside fromJSON.
        _init();
    }

    protected void _init()
    {
        load();
    }

    /**
     * Lists as last set by load or by _fromJSON; save and saveUserNamePassword ignore them and
     * query the rows again.
     */
    private GenericList<ServerPersonalization> __listServerPK;
    private GenericList<SessionPersonalization> __listSessionPK;

    /**
     * Getters/setters
     */
    public GenericList<ServerPersonalization> getListServerPK() { return __listServerPK; }
    public void setListServerPK (GenericList<ServerPersonalization> value) { __listServerPK = value; }
    public GenericList<SessionPersonalization> getListSessionPK() { return __listSessionPK; }
    public void setListSessionPK (GenericList<SessionPersonalization> value) { __listSessionPK = value; }

    private byte[] __pk1;
    private boolean __pk1UserDefined = JsonValue.getBoolean("false");

    /**
     * Getters/setters
     */
    public byte[] getPk1() { return __pk1; }
    /**
     * Any call, even with null, raises the flag; this public setter never lowers it again.
     */
    public void setPk1(byte[] value) { __pk1 = value; if (!__pk1UserDefined) { __pk1UserDefined = true; } }
    public boolean getPk1UserDefined() { return __pk1UserDefined; }
    /**
     * Private, so only load can copy a stored flag back, and only load can set it to false.
     */
    private void setPk1UserDefined(boolean value) { __pk1UserDefined = value; }

    private String __username;
    private boolean __usernameUserDefined = JsonValue.getBoolean("false");

    /**
     * Getters/setters
     */
    public String getUsername() { return __username; }
    public void setUsername(String value) { __username = value; if (!__usernameUserDefined) { __usernameUserDefined = true; } }
    public boolean getUsernameUserDefined() { return __usernameUserDefined; }
    private void setUsernameUserDefined(boolean value) { __usernameUserDefined = value; }

    private String __password;
    private boolean __passwordUserDefined = JsonValue.getBoolean("false");

    /**
     * Getters/setters
     */
    public String getPassword() { return __password; }
    public void setPassword(String value) { __password = value; if (!__passwordUserDefined) { __passwordUserDefined = true; } }
    public boolean getPasswordUserDefined() { return __passwordUserDefined; }
    private void setPasswordUserDefined(boolean value) { __passwordUserDefined = value; }

    public void load()
    {
        String sCurrent;
        // Session rows are read first; rows with keys other than "username" and "password" are
        // skipped. If two rows share a key, the later row's value and flag win.
        setListSessionPK(SessionPersonalization.findAll());
        for(Iterator<SessionPersonalization> iter_ = getListSessionPK().iterator(); iter_.hasNext();)
        {
            SessionPersonalization _p = iter_.next();
            sCurrent = _p.getKey_name();
            if (StringUtil.equal(sCurrent, "username"))
            {
                // The setter runs first and forces the flag to true; the next line then replaces
                // it with the row's stored flag, so a stored false still holds. A null value
                // leaves the field as it was, but the flag is still taken from the row.
                if (_p.getValue() != null) setUsername(StringUtil.toString(_p.getValue()));
                setUsernameUserDefined(_p.getUser_defined());
            }
            if (StringUtil.equal(sCurrent, "password"))
            {
                if (_p.getValue() != null) setPassword(StringUtil.toString(_p.getValue()));
                setPasswordUserDefined(_p.getUser_defined());
            }
        }

        // These three values select which server rows apply; save reads them again, so a change in
        // between points it at other rows.
        String who = BinaryLengthDB.getSyncUsername();
        String package_name = BinaryLengthDB.getPackageName();
        String domain_name = BinaryLengthDB.getDomainName();

        setListServerPK(ServerPersonalization.findAll(who, package_name, domain_name));
        for(Iterator<ServerPersonalization> iter_ = getListServerPK().iterator(); iter_.hasNext();)
        {
            ServerPersonalization _p = iter_.next();
            sCurrent = _p.getKey_name();
            if (StringUtil.equal(sCurrent, "pk1"))
            {
                // The value is stored as Base64 text and is decoded to bytes here; a stored null
                // skips decoding and keeps the current pk1.
                if (_p.getValue() != null) setPk1(BinaryUtil.getNullableBinaryBase64(_p.getValue()));
                setPk1UserDefined(_p.getUser_defined());
            }
        }

    }

    /**
     * Updates, in the same key-matched way as load, the rows found by a fresh query, and does not
     * create rows; a key with no stored row is not written.
     */
    public void save()
    {
        String who = BinaryLengthDB.getSyncUsername();
        String package_name = BinaryLengthDB.getPackageName();
        String domain_name = BinaryLengthDB.getDomainName();

        String sCurrent;
        for(Iterator<ServerPersonalization> iter_ = ServerPersonalization.findAll(who, package_name, domain_name).iterator(); iter_.hasNext();)
        {
            ServerPersonalization _p = iter_.next();
            sCurrent = _p.getKey_name();
            if (StringUtil.equal(sCurrent, "pk1"))
            {
                // pk1 is encoded back to Base64 text, mirroring the decode in load, and then each
                // matching server row is saved on its own.
                _p.setValue( BinaryUtil.toStringBase64(getPk1()));
                _p.setUser_defined(getPk1UserDefined());
                _p.save();
            }
        }
        // Only the "username" and "password" rows are changed; their values go back as strings,
        // together with the current flags.
        for(Iterator<SessionPersonalization> iter_ = SessionPersonalization.findAll().iterator(); iter_.hasNext();)
        {
            SessionPersonalization _p = iter_.next();
            sCurrent = _p.getKey_name();
            if (StringUtil.equal(sCurrent, "username"))
            {
                _p.setValue( StringUtil.toString(getUsername()));
                _p.setUser_defined(getUsernameUserDefined());
            }
            if (StringUtil.equal(sCurrent, "password"))
            {
                _p.setValue( StringUtil.toString(getPassword()));
                _p.setUser_defined(getPasswordUserDefined());
            }
        }
    }

    /**
     * Repeats the session-row loop from save and leaves the server rows and pk1 alone.
     */
    public void saveUserNamePassword()
    {
        String sCurrent;
        for(Iterator<SessionPersonalization> iter_ = SessionPersonalization.findAll().iterator(); iter_.hasNext();)
        {
            SessionPersonalization _p = iter_.next();
            sCurrent = _p.getKey_name();
            if (StringUtil.equal(sCurrent, "username"))
            {
                _p.setValue( StringUtil.toString(getUsername()));
                _p.setUser_defined(getUsernameUserDefined());
            }
            if (StringUtil.equal(sCurrent, "password"))
            {
                _p.setValue( StringUtil.toString(getPassword()));
                _p.setUser_defined(getPasswordUserDefined());
            }
        }
    }


    /**
     * Static json methods
     */
    public static PersonalizationParameters __fromJSON(Object _json)
    {
        return fromJSON(_json);
    }

    /**
     * A null input gives null. Any other input must be a JsonObject, or the cast throws. The new
     * object first loads from storage, and then all eight fields are replaced from the JSON.
     */
    static PersonalizationParameters fromJSON(Object _json)
    {
        if (_json == null)
            return null;
        PersonalizationParameters _obj = new PersonalizationParameters();
        _obj._fromJSON((JsonObject)_json);
        return _obj;
    }

    void _fromJSON(JsonObject _json)
    {
        // The fields are assigned directly rather than through the setters, so the flags come from
        // the JSON and are not forced to true.
        __listServerPK = ServerPersonalization.fromJSONList(_json.get("listServerPK"));
        __listSessionPK = SessionPersonalization.fromJSONList(_json.get("listSessionPK"));
        __pk1 = _json.getNullableBinary("pk1");
        __pk1UserDefined = _json.getBoolean("pk1UserDefined");
        __username = _json.getString("username");
        __usernameUserDefined = _json.getBoolean("usernameUserDefined");
        __password = _json.getString("password");
        __passwordUserDefined = _json.getBoolean("passwordUserDefined");
    }

    public static JsonObject __toJSON(PersonalizationParameters _object)
    {
        return toJSON(_object);
    }

    /**
     * Uses buildGraph false; a null object gives null rather than an empty JSON object.
     */
    static JsonObject toJSON(PersonalizationParameters _object)
    {
        return toJSON(_object, false);
    }

    static JsonObject toJSON(PersonalizationParameters _object, boolean buildGraph)
    {
        if (_object == null)
            return null;
        return _object._toJSON(buildGraph);
    }

    JsonObject _toJSON()
    {
        return _toJSON(false);
    }

    /**
     * Writes the same eight keys that _fromJSON reads. The flags are boxed as Boolean so they can
     * be stored as JSON values.
     */
    JsonObject _toJSON(boolean buildGraph)
    {
        JsonObject _json = new JsonObject();
        _json.put("listServerPK", ServerPersonalization.toJSONList(getListServerPK()));
        _json.put("listSessionPK", SessionPersonalization.toJSONList(getListSessionPK()));
        _json.put("pk1", getPk1());
        _json.put("pk1UserDefined", new Boolean(getPk1UserDefined()));
        _json.put("username", getUsername());
        _json.put("usernameUserDefined", new Boolean(getUsernameUserDefined()));
        _json.put("password", getPassword());
        _json.put("passwordUserDefined", new Boolean(getPasswordUserDefined()));
        return _json;
    }

    public static GenericList<PersonalizationParameters> __fromJSONList(Object array)
    {
        return fromJSONList(array);
    }

    public static JsonArray __toJSONList(GenericList<PersonalizationParameters> array)
    {
        return toJSONList(array);
    }

    /**
     * A null array gives null. Each element is cast to JsonObject and built through fromJSON, so
     * every element triggers its own load. A JSON null element becomes a null list entry.
     */
    static GenericList<PersonalizationParameters> fromJSONList(Object array)
    {
        JsonArray _array = (JsonArray)array;
        if (_array != null)
        {
            int _size = _array.size();
            // Sized from the array so that the list does not grow while it is filled.
            GenericList<PersonalizationParameters> _list = new GenericList<PersonalizationParameters>(_size);
            for (Object __o : _array)
                _list.add(fromJSON((JsonObject)__o));
            return _list;
        }
        else
            return null;
    }

    static JsonArray toJSONList(GenericList<PersonalizationParameters> _list)
    {
        return toJSONList(_list, false);
    }

    /**
     * A null list gives null. A null element becomes a null JSON entry through toJSON, and the
     * list order is kept.
     */
    static JsonArray toJSONList(GenericList<PersonalizationParameters> _list, boolean buildGraph)
    {
        if (_list != null)
        {
            JsonArray array = new JsonArray(_list.size());
            PersonalizationParameters __o;
            for (Iterator<PersonalizationParameters> it = _list.iterator(); it.hasNext();)
            {
                __o = it.next();
                array.add(toJSON(__o, buildGraph));
            }
            return array;
        }
        else
            return null;
    }
}
