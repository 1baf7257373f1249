/*
 * Registers reflection metadata for LocalKeyGeneratorPK: the constructor runs _init, which gives
 * it id 192, the two attributes remoteId and batchId, and a name, but no operations and no table.
 */
package BinaryLength.intrnl;

/**
 * Metadata for LocalKeyGeneratorPK
 *
 */
public class LocalKeyGeneratorPKMetaData extends com.sybase.reflection.ClassMetaData {
    public LocalKeyGeneratorPKMetaData() {
        _init();
    }
    protected void _init() {
        setId(192);
        setAttributes(new com.sybase.reflection.AttributeMetaDataList());
        setOperations(new com.sybase.reflection.OperationMetaDataList());
        setAttributeMap(new com.sybase.reflection.AttributeMap());
        setOperationMap(new com.sybase.reflection.OperationMap());
        addAttributeWithParams(807, "remoteId", "string", -1, false, false, true, false, false, false);
        addAttributeWithParams(808, "batchId", "long", -1, false, false, true, false, false, false);
        // The attribute map is filled only after both attributes are in the list. No operation is
        // ever added, so the operation list and map created above stay empty.
        initAttributeMapFromAttributes();
        setName("LocalKeyGeneratorPK");
    }
    public boolean isEntity() { return false; }
    public boolean isService() { return false; }

}
