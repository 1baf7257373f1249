/*
 * Describes the KeyGenerator entity: five columns with quoted names in a fixed table, the "system"
 * synchronization group, findAll, and five per-instance operations.
 */
package BinaryLength.intrnl;

public class KeyGeneratorMetaData
    extends com.sybase.reflection.EntityMetaData
{
    public KeyGeneratorMetaData()
    {
        _init();
    }

    protected void _init()
    {
        this.setId(189);
        this.setAttributes(new com.sybase.reflection.AttributeMetaDataList());
        this.setOperations(new com.sybase.reflection.OperationMetaDataList());
        this.setAttributeMap(new com.sybase.reflection.AttributeMap());
        this.setOperationMap(new com.sybase.reflection.OperationMap());
        // The arguments are id, name, type, length, six flags and the quoted column name. The
        // length is -1 for the long fields and 300 for the string field.
        this.addAttributeWithParams(811,"firstId","long",-1,false,false,true,false,false,false,"\"first_id\"");
        this.addAttributeWithParams(812,"lastId","long",-1,false,false,true,false,false,false,"\"last_id\"");
        this.addAttributeWithParams(813,"nextId","long",-1,false,false,true,false,false,false,"\"next_id\"");
        // remoteId and batchId are the only attributes here with the second flag set. They are
        // also the two attributes that KeyGeneratorPKMetaData describes.
        this.addAttributeWithParams(809,"remoteId","string",300,false,true,true,false,false,false,"\"remote_id\"");
        this.addAttributeWithParams(810,"batchId","long",-1,false,true,true,false,false,false,"\"batch_id\"");
        this.initAttributeMapFromAttributes();
        // Only findAll passes true for the final flag, and its return type carries a trailing
        // asterisk. The five operations after it pass false.
        this.addOperationWithParams(2538,"findAll","KeyGenerator*",true);
        this.addOperationWithParams(2610,"isNew","boolean",false);
        this.addOperationWithParams(2611,"isDirty","boolean",false);
        this.addOperationWithParams(2612,"isDeleted","boolean",false);
        this.addOperationWithParams(2613,"refresh","void",false);
        this.addOperationWithParams(2614,"save","void",false);
        this.initOperationMapFromOperations();
        this.setName("KeyGenerator");
        this.setTable("\"binarylength_1_0_keygenerator\"");
        // This group name is one of the three publications in BinaryLengthDBMetaData, which also
        // lists KeyGenerator under default and initialSync.
        this.setSynchronizationGroup("system");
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
