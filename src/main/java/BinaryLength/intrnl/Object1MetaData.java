/*
 * Registers reflection metadata for the Object1 entity. The constructor runs _init, which resets
 * the containers and adds nine attributes: the data fields a and b, a key, and the pending and
 * replay bookkeeping fields. It then adds the operations and sets the name, table and
 * synchronization group. Each name map is built only after its list is complete, so new entries
 * must be added before the matching init...From... call. The replay fields declared here are the
 * ones Object1_rs compares and resets when a replay finishes.
 */
package BinaryLength.intrnl;

/**
 * Metadata for generated class: BinaryLength.Object1
 *
 */
public class Object1MetaData extends com.sybase.reflection.EntityMetaData {
    public Object1MetaData() {
        _init();
    }
    /**
     * The containers are replaced with new empty ones before any add, so the entries below are
     * never appended to earlier ones.
     */
    protected void _init() {
        setId(175);
        setAttributes(new com.sybase.reflection.AttributeMetaDataList());
        setOperations(new com.sybase.reflection.OperationMetaDataList());
        setAttributeMap(new com.sybase.reflection.AttributeMap());
        setOperationMap(new com.sybase.reflection.OperationMap());
        // Each attribute ends with an identifier in escaped double quotes, in the same form as the
        // table name. The fourth argument is -1 for every attribute except pendingChange, which
        // has 1.
        addAttributeWithParams(714, "a", "int", -1, false, false, false, false, false, false, "\"a\"");
        addAttributeWithParams(715, "b", "binary", -1, false, false, false, false, false, false, "\"b\"");
        // pending through disableSubmit, except surrogateKey, have a true seventh argument, which
        // sets them apart from a and b.
        addAttributeWithParams(797, "pending", "boolean", -1, false, false, true, false, false, false, "\"pending\"");
        addAttributeWithParams(798, "pendingChange", "char", 1, false, false, true, false, false, false, "\"_pc\"");
        addAttributeWithParams(799, "replayPending", "long", -1, false, false, true, false, false, false, "\"_rp\"");
        addAttributeWithParams(800, "replayFailure", "long", -1, false, false, true, false, false, false, "\"_rf\"");
        // surrogateKey is added out of id order and is the only attribute here with a true sixth
        // argument.
        addAttributeWithParams(716, "surrogateKey", "long", -1, false, true, false, false, false, false, "\"c\"");
        addAttributeWithParams(819, "replayCounter", "long", -1, false, false, true, false, false, false, "\"_rc\"");
        addAttributeWithParams(820, "disableSubmit", "boolean", -1, false, false, true, false, false, false, "\"_ds\"");
        initAttributeMapFromAttributes();
        // Only create has the trailing 'C'; no update or delete operation is registered for this
        // entity, though findAll and getLastOperation are.
        addOperationWithParams(2346, "create", "void", false, 'C');
        addOperationWithParams(2347, "findAll", "Object1*", true);
        // getPendingObjects appears twice under separate ids, once with no parameter and once with
        // a pendingChange char.
        addOperationWithParams(2422, "getPendingObjects", "Object1*", true);
        {
            com.sybase.reflection.OperationMetaData op = addOperationWithParams(2423, "getPendingObjects", "Object1*", true);
            addParameterForOperation(op, "pendingChange", "char");
        }
        addOperationWithParams(2557, "isNew", "boolean", false);
        addOperationWithParams(2558, "isDirty", "boolean", false);
        addOperationWithParams(2559, "isDeleted", "boolean", false);
        addOperationWithParams(2560, "refresh", "void", false);
        addOperationWithParams(2561, "_pk", "long?", false);
        addOperationWithParams(2562, "isPending", "boolean", false);
        addOperationWithParams(2563, "isCreated", "boolean", false);
        addOperationWithParams(2564, "isUpdated", "boolean", false);
        addOperationWithParams(2565, "submitPending", "void", false);
        addOperationWithParams(2566, "cancelPending", "void", false);
        addOperationWithParams(2567, "submitPendingOperations", "void", true);
        addOperationWithParams(2568, "cancelPendingOperations", "void", true);
        addOperationWithParams(2569, "getLastOperation", "string", false);
        addOperationWithParams(2570, "save", "void", false);
        {
            // findWithQuery and getSize each take a com.sybase.persistence.Query, attached to the
            // OperationMetaData returned by the add call.
            com.sybase.reflection.OperationMetaData op = addOperationWithParams(2571, "findWithQuery", "Object1*", true);
            addParameterForOperation(op, "query", "com.sybase.persistence.Query");
        }
        {
            com.sybase.reflection.OperationMetaData op = addOperationWithParams(2572, "getSize", "int", true);
            addParameterForOperation(op, "query", "com.sybase.persistence.Query");
        }
        initOperationMapFromOperations();
        setName("Object1");
        // The table identifier includes its escaped double quotes. The entity belongs to the
        // "default" synchronization group.
        setTable("\"binarylength_1_0_object1\"");
        setSynchronizationGroup("default");
    }
    public boolean isEntity() { return true; }
    public boolean isService() { return false; }

}
