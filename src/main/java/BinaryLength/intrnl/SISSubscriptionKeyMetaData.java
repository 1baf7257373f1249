/*
 * Describes SISSubscriptionKey to the reflection layer as a class that is neither an entity nor a
 * service. Its four string attributes carry the same names that the key reads and writes in JSON.
 */
package BinaryLength.intrnl;

import com.sybase.reflection.AttributeMap;
import com.sybase.reflection.AttributeMetaDataList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.OperationMap;
import com.sybase.reflection.OperationMetaDataList;

public class SISSubscriptionKeyMetaData
  extends ClassMetaData
{
  public boolean isEntity()
  {
    return false;
  }
  
  public boolean isService()
  {
    return false;
  }
  
  public SISSubscriptionKeyMetaData()
  {
    _init();
  }
  
  /**
   * The lists and maps are installed before any attribute is added. initAttributeMapFromAttributes
   * runs only after all four additions, so the map covers every attribute.
   */
  protected void _init()
  {
    setId(179);
    setAttributes(new AttributeMetaDataList());
    setOperations(new OperationMetaDataList());
    setAttributeMap(new AttributeMap());
    setOperationMap(new OperationMap());
    addAttributeWithParams(742, "domain", "string", -1, false, false, false, false, false, false);
    addAttributeWithParams(743, "package", "string", -1, false, false, false, false, false, false);
    addAttributeWithParams(744, "syncGroup", "string", -1, false, false, false, false, false, false);
    addAttributeWithParams(745, "clientId", "string", -1, false, false, false, false, false, false);
    initAttributeMapFromAttributes();
    setName("SISSubscriptionKey");
  }
}
