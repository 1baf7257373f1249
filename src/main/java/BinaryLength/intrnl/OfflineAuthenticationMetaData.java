/*
 * Registers reflection metadata for the OfflineAuthentication entity. The constructor runs _init,
 * which adds the two attributes passwordHash and user, builds the attribute map, and then adds the
 * login and store operations and the usual state queries. It finishes by building the operation
 * map and setting the name, table and group. Unlike the other entities, it declares no pending or
 * replay attributes and no pending operations.
 */
package BinaryLength.intrnl;

/**
 * Metadata for generated class: BinaryLength.OfflineAuthentication
 *
 */
public class OfflineAuthenticationMetaData extends com.sybase.reflection.EntityMetaData {
    public OfflineAuthenticationMetaData() {
        _init();
    }
    /**
     * Fresh empty containers are installed first, so every add below starts from an empty list.
     */
    protected void _init() {
        setId(181);
        setAttributes(new com.sybase.reflection.AttributeMetaDataList());
        setOperations(new com.sybase.reflection.OperationMetaDataList());
        setAttributeMap(new com.sybase.reflection.AttributeMap());
        setOperationMap(new com.sybase.reflection.OperationMap());
        addAttributeWithParams(763, "passwordHash", "int", -1, false, false, false, false, false, false, "\"b\"");
        // user is added after passwordHash despite its lower id. It is the only attribute with a
        // true sixth argument, and it has a size of 300.
        addAttributeWithParams(762, "user", "string", 300, false, true, false, false, false, false, "\"a\"");
        initAttributeMapFromAttributes();
        {
            // login and store take the same two string parameters, user and password, in that
            // order. login returns boolean and store returns void.
            com.sybase.reflection.OperationMetaData op = addOperationWithParams(2388, "login", "boolean", true);
            addParameterForOperation(op, "user", "string");
            addParameterForOperation(op, "password", "string");
        }
        {
            com.sybase.reflection.OperationMetaData op = addOperationWithParams(2389, "store", "void", true);
            addParameterForOperation(op, "user", "string");
            addParameterForOperation(op, "password", "string");
        }
        addOperationWithParams(2599, "isNew", "boolean", false);
        addOperationWithParams(2600, "isDirty", "boolean", false);
        addOperationWithParams(2601, "isDeleted", "boolean", false);
        addOperationWithParams(2602, "refresh", "void", false);
        // The _pk operation returns "string?", matching the type of user, while the other entities
        // declare "long?" here.
        addOperationWithParams(2603, "_pk", "string?", false);
        addOperationWithParams(2604, "save", "void", false);
        initOperationMapFromOperations();
        setName("OfflineAuthentication");
        setTable("\"co_binarylength_1_0_offlineauthentication\"");
        setSynchronizationGroup("");
    }
    public boolean isEntity() { return true; }
    public boolean isService() { return false; }

}
