/*
 * Registers ServerPersonalization with the reflection layer as an entity stored in table
 * "personalization_key_values" in the "system" synchronization group. key_name, user_name,
 * package_name and domain_name are the attributes whose sixth argument is true. All seven
 * attributes have their seventh argument set to true. findAllValues and findAll each take three
 * string parameters, user_name, package_name and domain_name. These are attached through the
 * OperationMetaData that addOperationWithParams returns. Besides getRealValue, the other
 * operations are the per-record state and persistence calls.
 */
package BinaryLength.intrnl;

import com.sybase.reflection.AttributeMap;
import com.sybase.reflection.AttributeMetaDataList;
import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.OperationMap;
import com.sybase.reflection.OperationMetaData;
import com.sybase.reflection.OperationMetaDataList;

public class ServerPersonalizationMetaData extends EntityMetaData
{
  public ServerPersonalizationMetaData()
  {
    _init();
  }
  
  protected void _init() {
    setId(185);
    setAttributes(new AttributeMetaDataList());
    setOperations(new OperationMetaDataList());
    setAttributeMap(new AttributeMap());
    setOperationMap(new OperationMap());
    // value is the only attribute typed "string?"; value and user_defined use length -1, while the
    // other strings use 300.
    addAttributeWithParams(775, "value", "string?", -1, false, false, true, false, false, false, "\"value\"");
    addAttributeWithParams(776, "user_defined", "boolean", -1, false, false, true, false, false, false, "\"user_defined\"");
    addAttributeWithParams(774, "package_script_version", "string", 300, false, false, true, false, false, false, "\"package_script_version\"");
    addAttributeWithParams(770, "key_name", "string", 300, false, true, true, false, false, false, "\"key_name\"");
    addAttributeWithParams(771, "user_name", "string", 300, false, true, true, false, false, false, "\"user_name\"");
    addAttributeWithParams(772, "package_name", "string", 300, false, true, true, false, false, false, "\"package_name\"");
    addAttributeWithParams(773, "domain_name", "string", 300, false, true, true, false, false, false, "\"domain_name\"");
    initAttributeMapFromAttributes();
    // The returned handle is needed to attach parameters, so each operation's parameters are added
    // right after it is created, in the order they are passed.
    OperationMetaData findAllValuesOperation = addOperationWithParams(2402, "findAllValues", "ServerPersonalization*", true);
    addParameterForOperation(findAllValuesOperation, "user_name", "string");
    addParameterForOperation(findAllValuesOperation, "package_name", "string");
    addParameterForOperation(findAllValuesOperation, "domain_name", "string");
    OperationMetaData findAllOperation = addOperationWithParams(2403, "findAll", "ServerPersonalization*", true);
    addParameterForOperation(findAllOperation, "user_name", "string");
    addParameterForOperation(findAllOperation, "package_name", "string");
    addParameterForOperation(findAllOperation, "domain_name", "string");
    addOperationWithParams(2404, "getRealValue", "string", false);
    addOperationWithParams(2605, "isNew", "boolean", false);
    addOperationWithParams(2606, "isDirty", "boolean", false);
    addOperationWithParams(2607, "isDeleted", "boolean", false);
    addOperationWithParams(2608, "refresh", "void", false);
    addOperationWithParams(2609, "save", "void", false);
    // Built only after all seven operations have been added, so parameters attached above are
    // already in place.
    initOperationMapFromOperations();
    setName("ServerPersonalization");
    setTable("\"personalization_key_values\"");
    setSynchronizationGroup("system");
  }
  
  public boolean isEntity()
  {
    return true;
  }
  
  public boolean isService()
  {
    return false;
  }
}
