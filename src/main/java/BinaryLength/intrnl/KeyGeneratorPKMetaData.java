/*
 * Describes KeyGeneratorPK as a plain class with two attributes, remoteId and batchId, and no
 * operations. It is not an entity and appears only in the class list and map of the database
 * metadata.
 */
package BinaryLength.intrnl;

public class KeyGeneratorPKMetaData
    extends com.sybase.reflection.ClassMetaData
{
    public KeyGeneratorPKMetaData()
    {
        _init();
    }

    protected void _init()
    {
        this.setId(190);
        this.setAttributes(new com.sybase.reflection.AttributeMetaDataList());
        this.setOperations(new com.sybase.reflection.OperationMetaDataList());
        this.setAttributeMap(new com.sybase.reflection.AttributeMap());
        this.setOperationMap(new com.sybase.reflection.OperationMap());
        // This overload takes no column name. The string length here is -1, while KeyGenerator
        // gives remoteId a length of 300.
        this.addAttributeWithParams(805,"remoteId","string",-1,false,false,true,false,false,false);
        this.addAttributeWithParams(806,"batchId","long",-1,false,false,true,false,false,false);
        this.initAttributeMapFromAttributes();
        this.setName("KeyGeneratorPK");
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
