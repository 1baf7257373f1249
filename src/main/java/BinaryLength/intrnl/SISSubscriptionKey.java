/*
 * Holds the four strings that identify a subscription (domain, package, sync group and client id)
 * and converts them to and from JSON objects and arrays. The public double-underscore entry points
 * delegate to package-private converters. fromJSON creates a new instance and fills it through
 * _fromJSON, and toJSON asks the instance to build its own object through _toJSON. The list
 * converters map each element through these single-object converters. A null input yields null at
 * every level, not an empty result. One static metadata instance is shared by every key.
 */
package BinaryLength.intrnl;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.collections.GenericList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;

import java.util.Iterator;

public class SISSubscriptionKey
  implements ClassWithMetaData
{
  /**
   * Created once per class load; getClassMetaData and getMetaData both return this same object.
   */
  private static SISSubscriptionKeyMetaData META_DATA = new SISSubscriptionKeyMetaData();
  private String __domain;
  
  @Override
public  ClassMetaData getClassMetaData()
  {
    return META_DATA;
  }
  
  public static ClassMetaData getMetaData()
  {
    return META_DATA;
  }
  
  private String __package;
  private String __syncGroup;
  private String __clientId;
  
  public SISSubscriptionKey()
  {
    _init();
  }
  
  /**
   * Empty hook run from the constructor; an override runs before any subclass field initializers
   * have been applied.
   */
  protected void _init() {}
  
  public String getDomain()
  {
    return this.__domain;
  }
  
  public void setDomain(String domain)
  {
    this.__domain = domain;
  }
  
  public String getPackage()
  {
    return this.__package;
  }
  
  public void setPackage(String _package)
  {
    this.__package = _package;
  }
  
  public String getSyncGroup()
  {
    return this.__syncGroup;
  }
  
  public void setSyncGroup(String syncGroup)
  {
    this.__syncGroup = syncGroup;
  }
  
  public String getClientId()
  {
    return this.__clientId;
  }
  
  public void setClientId(String clientId)
  {
    this.__clientId = clientId;
  }
  
  public static SISSubscriptionKey __fromJSON(Object _json)
  {
    return fromJSON(_json);
  }
  
  static SISSubscriptionKey fromJSON(Object _json)
  {
    if (_json == null) {
      return null;
    }
    SISSubscriptionKey _obj = new SISSubscriptionKey();
    // A non-null argument that is not a JsonObject makes this cast throw ClassCastException.
    _obj._fromJSON((JsonObject)_json);
    return _obj;
  }
  
  void _fromJSON(JsonObject _json)
  {
    // These four key names match those written in _toJSON, so a key survives a round trip through
    // JSON with all four fields intact.
    this.__domain = _json.getString("domain");
    this.__package = _json.getString("package");
    this.__syncGroup = _json.getString("syncGroup");
    this.__clientId = _json.getString("clientId");
  }
  
  public static JsonObject __toJSON(SISSubscriptionKey _object)
  {
    return toJSON(_object);
  }
  
  static JsonObject toJSON(SISSubscriptionKey _object)
  {
    return toJSON(_object, false);
  }
  
  static JsonObject toJSON(SISSubscriptionKey _object, boolean buildGraph)
  {
    if (_object == null) {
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
    _json.put("domain", getDomain());
    _json.put("package", getPackage());
    _json.put("syncGroup", getSyncGroup());
    _json.put("clientId", getClientId());
    return _json;
  }
  
  public static GenericList<SISSubscriptionKey> __fromJSONList(Object array)
  {
    return fromJSONList(array);
  }
  
  public static JsonArray __toJSONList(GenericList<SISSubscriptionKey> array)
  {
    return toJSONList(array);
  }
  
  static GenericList<SISSubscriptionKey> fromJSONList(Object array)
  {
    // A null array returns null rather than an empty list.
    JsonArray _array = (JsonArray)array;GenericList<SISSubscriptionKey> _list;
    if (_array != null)
    {
      int _size = _array.size();
      _list = new GenericList(_size);
      for (Object __o : _array) {
        // Each element is cast to JsonObject; a null element passes through fromJSON and is stored
        // as a null entry, so a two-element array [obj, null] gives a two-entry list.
        _list.add(fromJSON((JsonObject)__o));
      }
      return _list;
    }
    return null;
  }
  
  static JsonArray toJSONList(GenericList<SISSubscriptionKey> _list)
  {
    return toJSONList(_list, false);
  }
  
  static JsonArray toJSONList(GenericList<SISSubscriptionKey> _list, boolean buildGraph)
  {
    if (_list != null)
    {
      // Presized to the list's size; each entry, including a null one, adds exactly one element.
      JsonArray _array = new JsonArray(_list.size());
      Iterator<SISSubscriptionKey> it = _list.iterator();
      while (it.hasNext())
      {
        SISSubscriptionKey __o = it.next();
        // A null key in the list becomes a null element here, because toJSON returns null for it.
        _array.add(toJSON(__o, buildGraph));
      }
      return _array;
    }
    return null;
  }
}
