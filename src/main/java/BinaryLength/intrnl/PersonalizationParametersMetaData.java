package BinaryLength.intrnl;

import com.sybase.reflection.AttributeMap;
import com.sybase.reflection.AttributeMetaDataList;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.OperationMap;
import com.sybase.reflection.OperationMetaDataList;

/***********************************************************************
    This is a generated class file. Provides metadata for the
    PersonalizationParameters class.
	  
    !!!! Generated do not edit !!!!
***********************************************************************/

/**
* Meta data object for class PersonalizationParameters
*/
public class PersonalizationParametersMetaData extends ClassMetaData
{
  public PersonalizationParametersMetaData()
  {
    _init();
  }

  protected void _init()
  {
    setId(188);
    setAttributes(new AttributeMetaDataList());
    setOperations(new OperationMetaDataList());
    setAttributeMap(new AttributeMap());
    setOperationMap(new OperationMap());

    addAttributeWithParams(781,    		// id
	"listServerPK",	        // name
	"BinaryLength.ServerPersonalization*",	        // dataTypeName
	-1,		// maxLength
	false,		// inverse
	false,		// isKey
	true,		// nonmodeled
	false,		// navigational
	false,		// isEnumerated
	false);		// isEncrypted

    addAttributeWithParams(782,    		// id
	"listSessionPK",	        // name
	"BinaryLength.SessionPersonalization*",	        // dataTypeName
	-1,		// maxLength
	false,		// inverse
	false,		// isKey
	true,		// nonmodeled
	false,		// navigational
	false,		// isEnumerated
	false);		// isEncrypted

    addAttributeWithParams(783,    		// id
	"pk1",	        // name
	"binary?",	        // dataTypeName
	-1,		// maxLength
	false,		// inverse
	false,		// isKey
	true,		// nonmodeled
	false,		// navigational
	false,		// isEnumerated
	false);		// isEncrypted

    addAttributeWithParams(785,    		// id
	"username",	        // name
	"string",	        // dataTypeName
	-1,		// maxLength
	false,		// inverse
	false,		// isKey
	true,		// nonmodeled
	false,		// navigational
	false,		// isEnumerated
	false);		// isEncrypted

    addAttributeWithParams(787,    		// id
	"password",	        // name
	"string",	        // dataTypeName
	-1,		// maxLength
	false,		// inverse
	false,		// isKey
	true,		// nonmodeled
	false,		// navigational
	false,		// isEnumerated
	true);		// isEncrypted
	
	initAttributeMapFromAttributes();
  
    addOperationWithParams(2406,		// id
	"load",	// name
	"void",	// returnType
	false); // isService

     addOperationWithParams(2407,		// id
	"save",	// name
	"void",	// returnType
	false); // isService

     addOperationWithParams(2408,		// id
	"saveUserNamePassword",	// name
	"void",	// returnType
	false); // isService
	
	initOperationMapFromOperations();
	
    // other stuff
    setName("PersonalizationParameters");
  }

  public boolean isEntity() { return false; }
  public boolean isService() { return false; }
}
