/*
 * Describes SessionPersonalization as a class that is neither an entity nor a service. It has no
 * table or synchronization group. Its key_name, value and user_defined attributes have no column
 * names. listSessionPK is typed as a collection of BinaryLength.SessionPersonalization and is the
 * only attribute whose fifth argument is true. findAll is its only operation.
 */
package BinaryLength.intrnl;

import com.sybase.reflection.AttributeMap;
import com.sybase.reflection.AttributeMetaDataList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.OperationMap;
import com.sybase.reflection.OperationMetaDataList;

public class SessionPersonalizationMetaData extends ClassMetaData
{
  public SessionPersonalizationMetaData()
  {
    _init();
  }
  
  protected void _init() {
    setId(187);
    setAttributes(new AttributeMetaDataList());
    setOperations(new OperationMetaDataList());
    setAttributeMap(new AttributeMap());
    setOperationMap(new OperationMap());
    addAttributeWithParams(777, "key_name", "string", -1, false, false, true, false, false, false);
    addAttributeWithParams(778, "value", "string?", -1, false, false, true, false, false, false);
    addAttributeWithParams(779, "user_defined", "boolean", -1, false, false, true, false, false, false);
    addAttributeWithParams(780, "listSessionPK", "BinaryLength.SessionPersonalization*", -1, true, false, true, false, false, false);
    initAttributeMapFromAttributes();
    addOperationWithParams(2405, "findAll", "SessionPersonalization*", true);
    initOperationMapFromOperations();
    setName("SessionPersonalization");
  }
  
  public boolean isEntity()
  {
    return false;
  }
  
  public boolean isService()
  {
    return false;
  }
}
