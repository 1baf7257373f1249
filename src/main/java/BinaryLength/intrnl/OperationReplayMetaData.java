package BinaryLength.intrnl;

import com.sybase.reflection.AttributeMap;
import com.sybase.reflection.AttributeMetaDataList;
import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.OperationMap;
import com.sybase.reflection.OperationMetaDataList;

/***********************************************************************
    This is a generated class file. Provides metadata for the
    OperationReplay entity.
	  
    !!!! Generated do not edit !!!!
***********************************************************************/

/**
* Meta data object for class OperationReplay
*/
public class OperationReplayMetaData extends EntityMetaData
{
  public OperationReplayMetaData()
  {
    _init();
  }

  protected void _init()
  {
    setId(177);
    setAttributes(new AttributeMetaDataList());
    setOperations(new OperationMetaDataList());
    setAttributeMap(new AttributeMap());
    setOperationMap(new OperationMap());

    addAttributeWithParams(730,    		// id
	"remoteId",	        // name
	"string",	        // dataTypeName
	100,         	// maxLength
	false,	        // inverse only
	false,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"a\"");	        // table column name

    addAttributeWithParams(732,    		// id
	"component",	        // name
	"string",	        // dataTypeName
	100,         	// maxLength
	false,	        // inverse only
	false,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"c\"");	        // table column name

    addAttributeWithParams(733,    		// id
	"entityKey",	        // name
	"string",	        // dataTypeName
	256,         	// maxLength
	false,	        // inverse only
	false,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"d\"");	        // table column name

    addAttributeWithParams(734,    		// id
	"attributes",	        // name
	"string",	        // dataTypeName
	-1,         	// maxLength
	false,	        // inverse only
	false,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"e\"");	        // table column name

    addAttributeWithParams(735,    		// id
	"operation",	        // name
	"string",	        // dataTypeName
	100,         	// maxLength
	false,	        // inverse only
	false,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"f\"");	        // table column name

    addAttributeWithParams(736,    		// id
	"parameters",	        // name
	"string",	        // dataTypeName
	-1,         	// maxLength
	false,	        // inverse only
	false,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"g\"");	        // table column name

    addAttributeWithParams(737,    		// id
	"replayLog",	        // name
	"string?",	        // dataTypeName
	-1,         	// maxLength
	false,	        // inverse only
	false,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"h\"");	        // table column name

    addAttributeWithParams(738,    		// id
	"exception",	        // name
	"string?",	        // dataTypeName
	-1,         	// maxLength
	false,	        // inverse only
	false,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"i\"");	        // table column name

    addAttributeWithParams(739,    		// id
	"completed",	        // name
	"boolean",	        // dataTypeName
	-1,         	// maxLength
	false,	        // inverse only
	false,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"j\"");	        // table column name

    addAttributeWithParams(731,    		// id
	"requestId",	        // name
	"long",	        // dataTypeName
	-1,         	// maxLength
	false,	        // inverse only
	true,	        // is key
	false,         	// inverse
	false,	        // private
	false,	        // readonly
	false,	        // encrypted
	"\"b\"");	        // table column name
	
	initAttributeMapFromAttributes();
  
    addOperationWithParams(2364,		// id
	"saveErrorInfo",	// name
	"void",	// returnType
	false); // isService

     addOperationWithParams(2366,		// id
	"findReadyToFinish",	// name
	"OperationReplay*",	// returnType
	true); // isService

     addOperationWithParams(2588,		// id
	"isNew",	// name
	"boolean",	// returnType
	false); // isService

     addOperationWithParams(2589,		// id
	"isDirty",	// name
	"boolean",	// returnType
	false); // isService

     addOperationWithParams(2590,		// id
	"isDeleted",	// name
	"boolean",	// returnType
	false); // isService

     addOperationWithParams(2591,		// id
	"refresh",	// name
	"void",	// returnType
	false); // isService

     addOperationWithParams(2592,		// id
	"_pk",	// name
	"long?",	// returnType
	false); // isService

     addOperationWithParams(2593,		// id
	"save",	// name
	"void",	// returnType
	false); // isService
	
	initOperationMapFromOperations();
	
    // other stuff
    setName("OperationReplay");
    setTable("\"binarylength_1_0_operationreplay\"");
    setSynchronizationGroup("system");
  }

  public boolean isEntity() { return true; }
  public boolean isService() { return false; }
}
