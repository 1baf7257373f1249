/*
 * Builds, in its constructor, the reflection metadata for the database named BinaryLengthDB. It
 * registers the database-level operations with their ids, return types and positional parameters.
 * It then creates one metadata object per class and places it in the class list and map, in the
 * entity list and map when it is an entity, and in the entity lists of the publications default,
 * system and initialSync. The same instances are shared across all of these collections, so a
 * lookup by class, by entity or by publication reaches one object.
 */
package BinaryLength.intrnl;

public class BinaryLengthDBMetaData
    extends com.sybase.reflection.DatabaseMetaData
{
    public BinaryLengthDBMetaData()
    {
        _init();
    }

    protected void _init()
    {
        // The lists and maps below are replaced with fresh empty ones before anything is added, so
        // the adds that follow start from an empty state.
        this.setId(174);
        this.setAttributes(new com.sybase.reflection.AttributeMetaDataList());
        this.setOperations(new com.sybase.reflection.OperationMetaDataList());
        this.setAttributeMap(new com.sybase.reflection.AttributeMap());
        this.setOperationMap(new com.sybase.reflection.OperationMap());
        // No attributes are added to the database before this call, so the attribute map is built
        // from an empty list.
        this.initAttributeMapFromAttributes();
        // The arguments are id, name, return type as a string, and a flag. The flag is true for
        // every operation here, while the entity classes pass true for findAll and false for
        // isNew, save and the like.
        this.addOperationWithParams(2315,"createDatabase","void",true);
        com.sybase.reflection.OperationMetaData cleanAllData1_operation;
        // The returned OperationMetaData is kept so parameters can be appended to it. Parameters
        // are named by position, p0 then p1.
        this.addParameterForOperation(cleanAllData1_operation = this.addOperationWithParams(2316,"cleanAllData","void",true),"p0","boolean");
        // cleanAllData is registered twice: id 2316 with a boolean p0 and id 2317 without one.
        // Overloads share a name and differ by id and parameter list.
        this.addOperationWithParams(2317,"cleanAllData","void",true);
        this.addOperationWithParams(2318,"getSyncUsername","string",true);
        this.addOperationWithParams(2321,"initialSync","void",true);
        com.sybase.reflection.OperationMetaData loginToSync5_operation;
        this.addParameterForOperation(loginToSync5_operation = this.addOperationWithParams(2322,"loginToSync","void",true),"p0","string");
        this.addParameterForOperation(loginToSync5_operation,"p1","string");
        com.sybase.reflection.OperationMetaData onlineLogin6_operation;
        this.addParameterForOperation(onlineLogin6_operation = this.addOperationWithParams(2323,"onlineLogin","void",true),"p0","string");
        this.addParameterForOperation(onlineLogin6_operation,"p1","string");
        com.sybase.reflection.OperationMetaData offlineLogin7_operation;
        this.addParameterForOperation(offlineLogin7_operation = this.addOperationWithParams(2324,"offlineLogin","boolean",true),"p0","string");
        this.addParameterForOperation(offlineLogin7_operation,"p1","string");
        com.sybase.reflection.OperationMetaData synchronize8_operation;
        this.addParameterForOperation(synchronize8_operation = this.addOperationWithParams(2325,"synchronize","void",true),"p0","string");
        com.sybase.reflection.OperationMetaData synchronize9_operation;
        // synchronize has four overloads in all. They are 2325 (string), 2326 (listener), 2328
        // (string then listener) and 2334 (no parameters).
        this.addParameterForOperation(synchronize9_operation = this.addOperationWithParams(2326,"synchronize","void",true),"p0","com.sybase.persistence.SyncStatusListener");
        this.addOperationWithParams(2327,"getSynchronizationProfile","com.sybase.persistence.ConnectionProfile",true);
        com.sybase.reflection.OperationMetaData synchronize11_operation;
        this.addParameterForOperation(synchronize11_operation = this.addOperationWithParams(2328,"synchronize","void",true),"p0","string");
        this.addParameterForOperation(synchronize11_operation,"p1","com.sybase.persistence.SyncStatusListener");
        com.sybase.reflection.OperationMetaData getSynchronizationGroup12_operation;
        this.addParameterForOperation(getSynchronizationGroup12_operation = this.addOperationWithParams(2329,"getSynchronizationGroup","com.sybase.persistence.SynchronizationGroup",true),"p0","string");
        com.sybase.reflection.OperationMetaData registerCallbackHandler13_operation;
        this.addParameterForOperation(registerCallbackHandler13_operation = this.addOperationWithParams(2330,"registerCallbackHandler","void",true),"p0","com.sybase.persistence.CallbackHandler");
        this.addOperationWithParams(2331,"getAllSynchronizationGroups","com.sybase.collections.GenericList<com.sybase.persistence.SynchronizationGroup>",true);
        com.sybase.reflection.OperationMetaData beginSynchronize15_operation;
        this.addParameterForOperation(beginSynchronize15_operation = this.addOperationWithParams(2332,"beginSynchronize","void",true),"p0","com.sybase.collections.GenericList<com.sybase.persistence.SynchronizationGroup>");
        this.addParameterForOperation(beginSynchronize15_operation,"p1","object");
        this.addOperationWithParams(2333,"submitPendingOperations","void",true);
        this.addOperationWithParams(2334,"synchronize","void",true);
        com.sybase.reflection.OperationMetaData submitPendingOperations18_operation;
        this.addParameterForOperation(submitPendingOperations18_operation = this.addOperationWithParams(2335,"submitPendingOperations","void",true),"p0","string");
        this.addOperationWithParams(2336,"cancelPendingOperations","void",true);
        com.sybase.reflection.OperationMetaData getLogRecords20_operation;
        this.addParameterForOperation(getLogRecords20_operation = this.addOperationWithParams(2337,"getLogRecords","object",true),"p0","com.sybase.persistence.Query");
        this.addOperationWithParams(2338,"getLogger","com.sybase.persistence.Logger",true);
        this.addOperationWithParams(2339,"submitLogRecords","void",true);
        this.addOperationWithParams(2340,"deleteDatabase","void",true);
        com.sybase.reflection.OperationMetaData isSynchronized24_operation;
        this.addParameterForOperation(isSynchronized24_operation = this.addOperationWithParams(2341,"isSynchronized","boolean",true),"p0","string");
        com.sybase.reflection.OperationMetaData getLastSynchronizationTime25_operation;
        this.addParameterForOperation(getLastSynchronizationTime25_operation = this.addOperationWithParams(2342,"getLastSynchronizationTime","java.util.Date",true),"p0","string");
        // The return type is the bare name PersonalizationParameters, which is the key under which
        // its metadata goes into the class map below.
        this.addOperationWithParams(2397,"getPersonalizationParameters","PersonalizationParameters",true);
        // This runs after the last operation is added, so the operation map covers every operation
        // registered above.
        this.initOperationMapFromOperations();
        this.setName("BinaryLengthDB");
        // Capacity 20 leaves room for the 14 classes added below.
        com.sybase.reflection.ClassMetaDataList _classList = new com.sybase.reflection.ClassMetaDataList(20);
        com.sybase.reflection.ClassMap _classMap = new com.sybase.reflection.ClassMap();
        this.setClassList(_classList);
        this.setClassMap(_classMap);
        Object1MetaData _Object1MetaData;
        // Each metadata object is created once here and reused below for the entity and
        // publication lists. Where the class is shown, the map key equals the name that its _init
        // passes to setName, as with KeyGenerator.
        _classList.add(_Object1MetaData = new Object1MetaData());
        _classMap.add("Object1",_Object1MetaData);
        LogRecordImplMetaData _LogRecordImplMetaData;
        _classList.add(_LogRecordImplMetaData = new LogRecordImplMetaData());
        _classMap.add("LogRecordImpl",_LogRecordImplMetaData);
        OperationReplayMetaData _OperationReplayMetaData;
        _classList.add(_OperationReplayMetaData = new OperationReplayMetaData());
        _classMap.add("OperationReplay",_OperationReplayMetaData);
        SISSubscriptionKeyMetaData _SISSubscriptionKeyMetaData;
        _classList.add(_SISSubscriptionKeyMetaData = new SISSubscriptionKeyMetaData());
        _classMap.add("SISSubscriptionKey",_SISSubscriptionKeyMetaData);
        SISSubscriptionMetaData _SISSubscriptionMetaData;
        _classList.add(_SISSubscriptionMetaData = new SISSubscriptionMetaData());
        _classMap.add("SISSubscription",_SISSubscriptionMetaData);
        OfflineAuthenticationMetaData _OfflineAuthenticationMetaData;
        _classList.add(_OfflineAuthenticationMetaData = new OfflineAuthenticationMetaData());
        _classMap.add("OfflineAuthentication",_OfflineAuthenticationMetaData);
        KeyPackageNameMetaData _KeyPackageNameMetaData;
        _classList.add(_KeyPackageNameMetaData = new KeyPackageNameMetaData());
        _classMap.add("KeyPackageName",_KeyPackageNameMetaData);
        ServerPersonalizationMetaData _ServerPersonalizationMetaData;
        _classList.add(_ServerPersonalizationMetaData = new ServerPersonalizationMetaData());
        _classMap.add("ServerPersonalization",_ServerPersonalizationMetaData);
        PersonalizationParametersMetaData _PersonalizationParametersMetaData;
        _classList.add(_PersonalizationParametersMetaData = new PersonalizationParametersMetaData());
        _classMap.add("PersonalizationParameters",_PersonalizationParametersMetaData);
        SessionPersonalizationMetaData _SessionPersonalizationMetaData;
        _classList.add(_SessionPersonalizationMetaData = new SessionPersonalizationMetaData());
        _classMap.add("SessionPersonalization",_SessionPersonalizationMetaData);
        KeyGeneratorMetaData _KeyGeneratorMetaData;
        _classList.add(_KeyGeneratorMetaData = new KeyGeneratorMetaData());
        _classMap.add("KeyGenerator",_KeyGeneratorMetaData);
        KeyGeneratorPKMetaData _KeyGeneratorPKMetaData;
        _classList.add(_KeyGeneratorPKMetaData = new KeyGeneratorPKMetaData());
        _classMap.add("KeyGeneratorPK",_KeyGeneratorPKMetaData);
        LocalKeyGeneratorMetaData _LocalKeyGeneratorMetaData;
        _classList.add(_LocalKeyGeneratorMetaData = new LocalKeyGeneratorMetaData());
        _classMap.add("LocalKeyGenerator",_LocalKeyGeneratorMetaData);
        LocalKeyGeneratorPKMetaData _LocalKeyGeneratorPKMetaData;
        _classList.add(_LocalKeyGeneratorPKMetaData = new LocalKeyGeneratorPKMetaData());
        _classMap.add("LocalKeyGeneratorPK",_LocalKeyGeneratorPKMetaData);
        // Eight of the 14 classes go in here. SISSubscriptionKey, KeyPackageName,
        // PersonalizationParameters, SessionPersonalization, KeyGeneratorPK and
        // LocalKeyGeneratorPK stay only in the class list and map.
        com.sybase.reflection.EntityMetaDataList _entityList = new com.sybase.reflection.EntityMetaDataList(20);
        com.sybase.reflection.EntityMap _entityMap = new com.sybase.reflection.EntityMap();
        this.setEntityList(_entityList);
        this.setEntityMap(_entityMap);
        _entityList.add(_Object1MetaData);
        _entityMap.add("Object1",_Object1MetaData);
        _entityList.add(_LogRecordImplMetaData);
        _entityMap.add("LogRecordImpl",_LogRecordImplMetaData);
        _entityList.add(_OperationReplayMetaData);
        _entityMap.add("OperationReplay",_OperationReplayMetaData);
        _entityList.add(_SISSubscriptionMetaData);
        _entityMap.add("SISSubscription",_SISSubscriptionMetaData);
        _entityList.add(_OfflineAuthenticationMetaData);
        _entityMap.add("OfflineAuthentication",_OfflineAuthenticationMetaData);
        _entityList.add(_ServerPersonalizationMetaData);
        _entityMap.add("ServerPersonalization",_ServerPersonalizationMetaData);
        _entityList.add(_KeyGeneratorMetaData);
        _entityMap.add("KeyGenerator",_KeyGeneratorMetaData);
        _entityList.add(_LocalKeyGeneratorMetaData);
        _entityMap.add("LocalKeyGenerator",_LocalKeyGeneratorMetaData);
        // The publication names are added in the order default, system, initialSync, each followed
        // by its entity list. OfflineAuthentication and LocalKeyGenerator are entities but appear
        // in none of the three lists.
        com.sybase.collections.StringList _publications = new com.sybase.collections.StringList(20);
        com.sybase.reflection.EntityListMap _publicationsToEntities = new com.sybase.reflection.EntityListMap();
        _publications.add("default");
        com.sybase.reflection.EntityMetaDataList defaultEntities = new com.sybase.reflection.EntityMetaDataList(20);
        defaultEntities.add(_Object1MetaData);
        defaultEntities.add(_LogRecordImplMetaData);
        defaultEntities.add(_OperationReplayMetaData);
        defaultEntities.add(_SISSubscriptionMetaData);
        defaultEntities.add(_ServerPersonalizationMetaData);
        // KeyGenerator sits in all three publications, and ServerPersonalization in all three as
        // well. Object1 and SISSubscription are only in default.
        defaultEntities.add(_KeyGeneratorMetaData);
        _publicationsToEntities.add("default",defaultEntities);
        _publications.add("system");
        com.sybase.reflection.EntityMetaDataList systemEntities = new com.sybase.reflection.EntityMetaDataList(20);
        systemEntities.add(_LogRecordImplMetaData);
        systemEntities.add(_OperationReplayMetaData);
        systemEntities.add(_ServerPersonalizationMetaData);
        systemEntities.add(_KeyGeneratorMetaData);
        _publicationsToEntities.add("system",systemEntities);
        _publications.add("initialSync");
        com.sybase.reflection.EntityMetaDataList initialSyncEntities = new com.sybase.reflection.EntityMetaDataList(20);
        initialSyncEntities.add(_ServerPersonalizationMetaData);
        initialSyncEntities.add(_KeyGeneratorMetaData);
        _publicationsToEntities.add("initialSync",initialSyncEntities);
        // Sets the file name and the database name, each fixed to one value that shares the same
        // base.
        this.setDatabaseFile("binaryLength1_0.ulj");
        this.setDatabaseName("binaryLength1_0");
        // This receives the publication-to-entities map only after all three lists are filled.
        this.initEntityListMap(_publicationsToEntities);
        this.setSynchronizationGroups(_publications);
    }

    /**
     * The database metadata reports itself as neither an entity nor a service, unlike the entity
     * classes, whose isEntity returns true.
     */
    public boolean isEntity()
    {
        return false;
    }

    public boolean isService()
    {
        return false;
    }
}
