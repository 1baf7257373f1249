/*
 * Registers reflection metadata for the LogRecordImpl entity. The constructor calls _init, which
 * puts in fresh empty containers and adds sixteen attributes and a set of operations. It then
 * builds the name maps from the lists and sets the name, table and synchronization group. Inside
 * _init, each init...From... call comes only after every entry of its list has been added, so a
 * new attribute or operation belongs before the matching call. The replay bookkeeping attributes
 * declared here are the fields that LogRecordImpl_rs reads and writes when it finishes a replay.
 */
package BinaryLength.intrnl;

/**
 * Metadata for generated class: BinaryLength.LogRecordImpl
 *
 */
public class LogRecordImplMetaData extends com.sybase.reflection.EntityMetaData {
    public LogRecordImplMetaData() {
        _init();
    }
    /**
     * Every container is replaced with a new empty one before anything is added, so repeated calls
     * start from nothing and do not append to earlier entries.
     */
    protected void _init() {
        setId(176);
        setAttributes(new com.sybase.reflection.AttributeMetaDataList());
        setOperations(new com.sybase.reflection.OperationMetaDataList());
        setAttributeMap(new com.sybase.reflection.AttributeMap());
        setOperationMap(new com.sybase.reflection.OperationMap());
        // The last argument of each attribute is an identifier wrapped in escaped double quotes,
        // in the same form as the table name given to setTable. The fourth argument is -1 for the
        // int, long, boolean and dateTime attributes and a positive size for the strings and for
        // pendingChange.
        addAttributeWithParams(721, "level", "int", -1, false, false, false, false, false, false, "\"e\"");
        addAttributeWithParams(722, "code", "int", -1, false, false, false, false, false, false, "\"f\"");
        addAttributeWithParams(723, "eisCode", "string?", 10, false, false, false, false, false, false, "\"g\"");
        addAttributeWithParams(724, "message", "string?", 8000, false, false, false, false, false, false, "\"h\"");
        addAttributeWithParams(725, "component", "string?", 100, false, false, false, false, false, false, "\"i\"");
        addAttributeWithParams(726, "entityKey", "string?", 256, false, false, false, false, false, false, "\"j\"");
        addAttributeWithParams(727, "operation", "string?", 100, false, false, false, false, false, false, "\"l\"");
        addAttributeWithParams(728, "requestId", "string?", 100, false, false, false, false, false, false, "\"m\"");
        addAttributeWithParams(729, "timestamp", "dateTime?", -1, false, false, false, false, false, false, "\"n\"");
        // The attributes from pending through disableSubmit differ from the data attributes above
        // in having a true seventh argument. replayPending, replayFailure and replayCounter among
        // them are compared and reset by LogRecordImpl_rs.finish_rbsReplayInternal.
        addAttributeWithParams(801, "pending", "boolean", -1, false, false, true, false, false, false, "\"pending\"");
        addAttributeWithParams(802, "pendingChange", "char", 1, false, false, true, false, false, false, "\"_pc\"");
        addAttributeWithParams(803, "replayPending", "long", -1, false, false, true, false, false, false, "\"_rp\"");
        addAttributeWithParams(804, "replayFailure", "long", -1, false, false, true, false, false, false, "\"_rf\"");
        // messageId is added out of id order, after id 804, and it is the only attribute here
        // whose sixth argument is true.
        addAttributeWithParams(720, "messageId", "long", -1, false, true, false, false, false, false, "\"d\"");
        addAttributeWithParams(821, "replayCounter", "long", -1, false, false, true, false, false, false, "\"_rc\"");
        addAttributeWithParams(822, "disableSubmit", "boolean", -1, false, false, true, false, false, false, "\"_ds\"");
        initAttributeMapFromAttributes();
        // Only create, update and delete get a trailing character, and each one matches its name's
        // first letter: 'C', 'U' and 'D'.
        addOperationWithParams(2354, "create", "void", false, 'C');
        addOperationWithParams(2355, "update", "void", false, 'U');
        addOperationWithParams(2356, "delete", "void", false, 'D');
        // getPendingObjects is registered twice under different ids, once with no parameter and
        // once taking a pendingChange char, so the name has two entries in the operation list.
        addOperationWithParams(2447, "getPendingObjects", "LogRecordImpl*", true);
        {
            com.sybase.reflection.OperationMetaData op = addOperationWithParams(2448, "getPendingObjects", "LogRecordImpl*", true);
            addParameterForOperation(op, "pendingChange", "char");
        }
        addOperationWithParams(2573, "isNew", "boolean", false);
        addOperationWithParams(2574, "isDirty", "boolean", false);
        addOperationWithParams(2575, "isDeleted", "boolean", false);
        addOperationWithParams(2576, "refresh", "void", false);
        addOperationWithParams(2577, "_pk", "long?", false);
        addOperationWithParams(2578, "isPending", "boolean", false);
        addOperationWithParams(2579, "isCreated", "boolean", false);
        addOperationWithParams(2580, "isUpdated", "boolean", false);
        addOperationWithParams(2581, "submitPending", "void", false);
        addOperationWithParams(2582, "cancelPending", "void", false);
        addOperationWithParams(2583, "submitPendingOperations", "void", true);
        addOperationWithParams(2584, "cancelPendingOperations", "void", true);
        addOperationWithParams(2585, "save", "void", false);
        {
            // Each block keeps its op variable local while parameters are attached to the
            // operation just added. findWithQuery and getSize both take a
            // com.sybase.persistence.Query.
            com.sybase.reflection.OperationMetaData op = addOperationWithParams(2586, "findWithQuery", "LogRecordImpl*", true);
            addParameterForOperation(op, "query", "com.sybase.persistence.Query");
        }
        {
            com.sybase.reflection.OperationMetaData op = addOperationWithParams(2587, "getSize", "int", true);
            addParameterForOperation(op, "query", "com.sybase.persistence.Query");
        }
        initOperationMapFromOperations();
        setName("LogRecordImpl");
        // The table identifier is passed with its escaped double quotes included. This entity is
        // put in the "system" synchronization group.
        setTable("\"binarylength_1_0_logrecordimpl\"");
        setSynchronizationGroup("system");
    }
    public boolean isEntity() { return true; }
    public boolean isService() { return false; }

}
