/*
 * Registers SISSubscription with the reflection layer as an entity stored in table
 * "sup_sis_subscription" in the "default" synchronization group. Each attribute is paired with a
 * quoted column name. domain, package, syncGroup and clientId are the only attributes whose sixth
 * argument is true. They are the same four fields that SISSubscriptionKey carries, and
 * SynchronizationGroup passes such a key to SISSubscription.find. The operations registered here
 * are findAll and the per-record state and persistence calls.
 */
package BinaryLength.intrnl;

import com.sybase.reflection.AttributeMap;
import com.sybase.reflection.AttributeMetaDataList;
import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.OperationMap;
import com.sybase.reflection.OperationMetaDataList;

public class SISSubscriptionMetaData
  extends EntityMetaData
{
  public boolean isEntity()
  {
    return true;
  }
  
  public boolean isService()
  {
    return false;
  }
  
  public SISSubscriptionMetaData()
  {
    _init();
  }
  
  protected void _init()
  {
    setId(180);
    setAttributes(new AttributeMetaDataList());
    setOperations(new OperationMetaDataList());
    setAttributeMap(new AttributeMap());
    setOperationMap(new OperationMap());
    // Column names are passed with embedded double quotes, so they reach the table definition as
    // quoted identifiers.
    addAttributeWithParams(751, "deviceId", "string", 100, false, false, false, false, false, false, "\"device_id\"");
    addAttributeWithParams(752, "username", "string", 100, false, false, false, false, false, false, "\"user_name\"");
    addAttributeWithParams(753, "appname", "string", 100, false, false, false, false, false, false, "\"h\"");
    addAttributeWithParams(754, "enable", "boolean", -1, false, false, false, false, false, false, "\"i\"");
    addAttributeWithParams(755, "adminLock", "boolean", -1, false, false, false, false, false, false, "\"admin_lock\"");
    addAttributeWithParams(756, "interval", "int", -1, false, false, false, false, false, false, "\"l\"");
    addAttributeWithParams(757, "protocol", "string", 100, false, false, false, false, false, false, "\"m\"");
    // address is the only attribute typed "string?" and the only one with a length of 300; the
    // other strings use 100.
    addAttributeWithParams(758, "address", "string?", 300, false, false, false, false, false, false, "\"n\"");
    addAttributeWithParams(747, "domain", "string", 100, false, true, false, false, false, false, "\"domain\"");
    addAttributeWithParams(748, "package", "string", 100, false, true, false, false, false, false, "\"pkg\"");
    addAttributeWithParams(749, "syncGroup", "string", 100, false, true, false, false, false, false, "\"sync_group\"");
    addAttributeWithParams(750, "clientId", "string", 100, false, true, false, false, false, false, "\"cid\"");
    // Runs after the last addAttributeWithParams, so the map includes all twelve attributes;
    // initOperationMapFromOperations below likewise waits for the last operation.
    initAttributeMapFromAttributes();
    // findAll is the only operation here whose last argument is true.
    addOperationWithParams(2382, "findAll", "SISSubscription*", true);
    addOperationWithParams(2594, "isNew", "boolean", false);
    addOperationWithParams(2595, "isDirty", "boolean", false);
    addOperationWithParams(2596, "isDeleted", "boolean", false);
    addOperationWithParams(2597, "refresh", "void", false);
    addOperationWithParams(2598, "save", "void", false);
    initOperationMapFromOperations();
    setName("SISSubscription");
    setTable("\"sup_sis_subscription\"");
    setSynchronizationGroup("default");
  }
}
