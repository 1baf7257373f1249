/*
 * Describes the LocalKeyGenerator entity. It has the same five attributes and flag pattern as
 * KeyGenerator, but its own ids, operations and table. It sits in none of the publications that
 * BinaryLengthDBMetaData builds.
 */
package BinaryLength.intrnl;

public class LocalKeyGeneratorMetaData
    extends com.sybase.reflection.EntityMetaData
{
    public LocalKeyGeneratorMetaData()
    {
        _init();
    }

    protected void _init()
    {
        this.setId(191);
        this.setAttributes(new com.sybase.reflection.AttributeMetaDataList());
        this.setOperations(new com.sybase.reflection.OperationMetaDataList());
        this.setAttributeMap(new com.sybase.reflection.AttributeMap());
        this.setOperationMap(new com.sybase.reflection.OperationMap());
        // The ids 816–818 and 814–815 are distinct from KeyGenerator's 809–813, although the
        // names, types, lengths and column names are the same.
        this.addAttributeWithParams(816,"firstId","long",-1,false,false,true,false,false,false,"\"first_id\"");
        this.addAttributeWithParams(817,"lastId","long",-1,false,false,true,false,false,false,"\"last_id\"");
        this.addAttributeWithParams(818,"nextId","long",-1,false,false,true,false,false,false,"\"next_id\"");
        this.addAttributeWithParams(814,"remoteId","string",300,false,true,true,false,false,false,"\"remote_id\"");
        this.addAttributeWithParams(815,"batchId","long",-1,false,true,true,false,false,false,"\"batch_id\"");
        this.initAttributeMapFromAttributes();
        // The operation ids 2555 and 2615–2619 differ from KeyGenerator's, so lookups by id keep
        // the two entities apart.
        this.addOperationWithParams(2555,"findAll","LocalKeyGenerator*",true);
        this.addOperationWithParams(2615,"isNew","boolean",false);
        this.addOperationWithParams(2616,"isDirty","boolean",false);
        this.addOperationWithParams(2617,"isDeleted","boolean",false);
        this.addOperationWithParams(2618,"refresh","void",false);
        this.addOperationWithParams(2619,"save","void",false);
        this.initOperationMapFromOperations();
        this.setName("LocalKeyGenerator");
        // The table name has its own prefix, so this entity does not share rows with
        // KeyGenerator's table.
        this.setTable("\"co_binarylength_1_0_localkeygenerator\"");
        // The group passed here matches none of the three names that BinaryLengthDBMetaData
        // registers.
        this.setSynchronizationGroup("");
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
