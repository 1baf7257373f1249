/*
 * Maps numeric class and operation ids from reflection metadata onto object creation, attribute
 * access and method calls for the package's persistent types. newObject builds an instance for a
 * class id, and getValue and setValue hand attribute work to one shared attributes manager. invoke
 * finds the class id, either from a ClassMetaData passed for static calls or from the object's own
 * metadata, then picks a typed overload. Each overload validates the parameters and switches on
 * the operation id. Primitive results are boxed and void operations return null; unknown class ids
 * throw NoSuchClassException and unknown operation ids throw NoSuchOperationException.
 */
package BinaryLength;

import BinaryLength.intrnl.OperationReplay;
import BinaryLength.intrnl.SISSubscription;
import BinaryLength.intrnl.SISSubscriptionKey;

import com.sybase.collections.GenericList;
import com.sybase.collections.ObjectList;
import com.sybase.persistence.CallbackHandler;
import com.sybase.persistence.ConnectionProfile;
import com.sybase.persistence.Logger;
import com.sybase.persistence.Query;
import com.sybase.persistence.SyncStatusListener;
import com.sybase.persistence.SynchronizationGroup;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;
import com.sybase.reflection.NoSuchClassException;
import com.sybase.reflection.NoSuchOperationException;
import com.sybase.reflection.ObjectManager;
import com.sybase.reflection.OperationMetaData;

import java.util.Date;

/**
 * Implements ObjectManager so the reflection layer can create and call these types by metadata id
 * alone; the ids in each switch must match the ids held in the class and operation metadata, or
 * calls land on the wrong case or the default.
 */
public class BinaryLengthDB_RM implements ObjectManager
{

	/**
	 * Shared instance that callers use instead of constructing their own; the class has no
	 * per-instance state of its own.
	 */
	public static BinaryLengthDB_RM instance = new BinaryLengthDB_RM();

	/**
	 * Static, so every attribute read and write from any ObjectManager reference goes through this
	 * single manager.
	 */
	private static BinaryLengthDB_RM_AttributesManager _am = new BinaryLengthDB_RM_AttributesManager();

	/**
	 * Returns a new instance for the class id, with no attributes set here; callers fill them
	 * through setValue. Ids with no case, for example 178 or 182 to 184, fall to the default and
	 * throw, so id 175 yields a new Object1 while id 178 throws NoSuchClassException.
	 */
	public Object newObject(ClassMetaData cmd)
	{

		switch (cmd.getId())
		{

		// No instance is built for this id: its invoke overload only calls static BinaryLengthDB
		// methods, so callers get null and must reach it through invoke with its ClassMetaData.
		case 174: // BinaryLengthDB
			return null;

		case 175: // Object1

			return (new Object1());

		case 176: // LogRecordImpl

			return (new LogRecordImpl());

		case 177: // OperationReplay

			return (new OperationReplay());

		case 179: // SISSubscriptionKey

			return (new SISSubscriptionKey());

		case 180: // SISSubscription

			return (new SISSubscription());

		case 181: // OfflineAuthentication

			return (new OfflineAuthentication());

		case 185: // ServerPersonalization

			return (new ServerPersonalization());

		case 186: // KeyPackageName

			return (new KeyPackageName());

		case 187: // SessionPersonalization

			return (new SessionPersonalization());

		case 188: // PersonalizationParameters

			return (new PersonalizationParameters());

		case 189: // KeyGenerator

			return (new KeyGenerator());

		case 190: // KeyGeneratorPK

			return (new KeyGeneratorPK());

		case 191: // LocalKeyGenerator

			return (new LocalKeyGenerator());

		case 192: // LocalKeyGeneratorPK

			return (new LocalKeyGeneratorPK());

		// Any id not listed above ends here, including ids that have operations elsewhere but no
		// class case.
		default:
			throw new NoSuchClassException();
		}
	}

	/**
	 * Pure delegation: the attribute metadata, not this class, decides which field is read.
	 */
	public Object getValue(Object theObject, AttributeMetaData attribute)
	{
		return (_am.getValue(theObject, attribute));
	}

	/**
	 * Pure delegation; the value must already have the attribute's type, because no conversion
	 * happens here.
	 */
	public void setValue(Object theObject, AttributeMetaData attribute, Object value)
	{
		_am.setValue(theObject, attribute, value);
	}

	/**
	 * Entry point for every operation call. Passing a ClassMetaData as theObject marks a static
	 * call; passing an object means an instance call and needs that object to implement
	 * ClassWithMetaData.
	 */
	public Object invoke(Object theObject, OperationMetaData operation, ObjectList parameters)
	{
		ClassMetaData _cmd;
		// On the static path the receiver becomes null, so only static operations can succeed this
		// way; an instance operation such as refresh would dereference null.
		if (theObject instanceof ClassMetaData)
		{
			_cmd = (ClassMetaData) theObject;
			theObject = null;
		}
		else
		{
			// An object that is neither ClassMetaData nor ClassWithMetaData fails this cast with
			// ClassCastException before any switch runs.
			_cmd = ((ClassWithMetaData) theObject).getClassMetaData();
		}

		// The cast picks the overload at compile time; casting null to any of these types
		// succeeds, so static calls reach the right overload too.
		switch (_cmd.getId())
		{

		case 174: // BinaryLengthDB
			return (invoke((BinaryLengthDB) theObject, operation, parameters));

		case 175: // Object1

			return (invoke((Object1) theObject, operation, parameters));

		case 176: // LogRecordImpl

			return (invoke((LogRecordImpl) theObject, operation, parameters));

		case 177: // OperationReplay

			return (invoke((OperationReplay) theObject, operation, parameters));

		case 179: // SISSubscriptionKey

			return (invoke((SISSubscriptionKey) theObject, operation, parameters));

		case 180: // SISSubscription

			return (invoke((SISSubscription) theObject, operation, parameters));

		case 181: // OfflineAuthentication

			return (invoke((OfflineAuthentication) theObject, operation, parameters));

		case 185: // ServerPersonalization

			return (invoke((ServerPersonalization) theObject, operation, parameters));

		case 186: // KeyPackageName

			return (invoke((KeyPackageName) theObject, operation, parameters));

		case 187: // SessionPersonalization

			return (invoke((SessionPersonalization) theObject, operation, parameters));

		case 188: // PersonalizationParameters

			return (invoke((PersonalizationParameters) theObject, operation, parameters));

		case 189: // KeyGenerator

			return (invoke((KeyGenerator) theObject, operation, parameters));

		case 190: // KeyGeneratorPK

			return (invoke((KeyGeneratorPK) theObject, operation, parameters));

		case 191: // LocalKeyGenerator

			return (invoke((LocalKeyGenerator) theObject, operation, parameters));

		case 192: // LocalKeyGeneratorPK

			return (invoke((LocalKeyGeneratorPK) theObject, operation, parameters));

		default:
			throw new NoSuchClassException();
		}
	}

	/**
	 * Every case calls a static BinaryLengthDB method, so theObject is ignored and may be null.
	 * Parameters are checked against the operation metadata before any item is read and cast.
	 */
	public Object invoke(BinaryLengthDB theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2315: // createDatabase
			BinaryLengthDB.createDatabase();
			return null;

		// Overloaded methods get separate ids: 2316 takes one Boolean, unboxed here, and 2317
		// takes none; the id, not the name, chooses the overload.
		case 2316: // cleanAllData
			BinaryLengthDB.cleanAllData(((Boolean) parameters.item(0)).booleanValue());
			return null;

		case 2317: // cleanAllData
			BinaryLengthDB.cleanAllData();
			return null;

		case 2318:
		{ // getSyncUsername
			String _rt = BinaryLengthDB.getSyncUsername();
			return (_rt);
		}

		case 2321: // initialSync
			BinaryLengthDB.initialSync();
			return null;

		case 2322: // loginToSync
			BinaryLengthDB.loginToSync((String) parameters.item(0), (String) parameters.item(1));
			return null;

		case 2323: // onlineLogin
			BinaryLengthDB.onlineLogin((String) parameters.item(0), (String) parameters.item(1));
			return null;

		// The primitive result is wrapped because invoke must return Object.
		case 2324:
		{ // offlineLogin
			boolean _rt = BinaryLengthDB.offlineLogin((String) parameters.item(0), (String) parameters.item(1));
			return new Boolean(_rt);
		}

		// Four synchronize overloads share one name: 2325 takes a group name string, 2326 a
		// listener, 2328 both in that order, and 2334 nothing.
		case 2325: // synchronize
			BinaryLengthDB.synchronize((String) parameters.item(0));
			return null;

		case 2326: // synchronize
			BinaryLengthDB.synchronize((SyncStatusListener) parameters.item(0));
			return null;

		case 2327:
		{ // getSynchronizationProfile
			ConnectionProfile _rt = BinaryLengthDB.getSynchronizationProfile();
			return (_rt);
		}

		case 2328: // synchronize
			BinaryLengthDB.synchronize((String) parameters.item(0), (SyncStatusListener) parameters.item(1));
			return null;

		case 2329:
		{ // getSynchronizationGroup
			SynchronizationGroup _rt = BinaryLengthDB.getSynchronizationGroup((String) parameters.item(0));
			return (_rt);
		}

		case 2330: // registerCallbackHandler
			BinaryLengthDB.registerCallbackHandler((CallbackHandler) parameters.item(0));
			return null;

		case 2331:
		{ // getAllSynchronizationGroups
			GenericList<SynchronizationGroup> _rt = BinaryLengthDB.getAllSynchronizationGroups();
			return (_rt);
		}

		case 2332: // beginSynchronize
			// The list is passed as a raw GenericList and the second argument as a plain Object,
			// with no cast.
			BinaryLengthDB.beginSynchronize((GenericList) parameters.item(0), parameters.item(1));
			return null;

		case 2333: // submitPendingOperations
			BinaryLengthDB.submitPendingOperations();
			return null;

		case 2334: // synchronize
			BinaryLengthDB.synchronize();
			return null;

		case 2335: // submitPendingOperations
			BinaryLengthDB.submitPendingOperations((String) parameters.item(0));
			return null;

		case 2336: // cancelPendingOperations
			BinaryLengthDB.cancelPendingOperations();
			return null;

		// The result is typed only as Object here and returned unchanged.
		case 2337:
		{ // getLogRecords
			Object _rt = BinaryLengthDB.getLogRecords((Query) parameters.item(0));
			return (_rt);
		}

		case 2338:
		{ // getLogger
			Logger _rt = BinaryLengthDB.getLogger();
			return (_rt);
		}

		case 2339: // submitLogRecords
			BinaryLengthDB.submitLogRecords();
			return null;

		case 2340: // deleteDatabase
			BinaryLengthDB.deleteDatabase();
			return null;

		case 2341:
		{ // isSynchronized
			boolean _rt = BinaryLengthDB.isSynchronized((String) parameters.item(0));
			return new Boolean(_rt);
		}

		case 2342:
		{ // getLastSynchronizationTime
			Date _rt = BinaryLengthDB.getLastSynchronizationTime((String) parameters.item(0));
			return (_rt);
		}

		case 2397:
		{ // getPersonalizationParameters
			PersonalizationParameters _rt = BinaryLengthDB.getPersonalizationParameters();
			return (_rt);
		}

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * Mixes instance operations, which need a real Object1 receiver, with static ones (findAll,
	 * getPendingObjects, findWithQuery, getSize and the pending-operation pair), which also work
	 * on the null receiver of the static path.
	 */
	public Object invoke(Object1 theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2346: // create
			theObject.create();
			return null;

		case 2347:
		{ // findAll
			GenericList<Object1> _rt = Object1.findAll();
			return (_rt);
		}

		case 2422:
		{ // getPendingObjects
			GenericList<Object1> _rt = Object1.getPendingObjects();
			return (_rt);
		}

		case 2423:
		{ // getPendingObjects
			// The argument must be a non-null Character; unboxing a null item throws
			// NullPointerException.
			GenericList<Object1> _rt = Object1.getPendingObjects(((Character) parameters.item(0)).charValue());
			return (_rt);
		}

		case 2557:
		{ // isNew
			boolean _rt = theObject.isNew();
			return new Boolean(_rt);
		}

		case 2558:
		{ // isDirty
			boolean _rt = theObject.isDirty();
			return new Boolean(_rt);
		}

		case 2559:
		{ // isDeleted
			boolean _rt = theObject.isDeleted();
			return new Boolean(_rt);
		}

		case 2560: // refresh
			theObject.refresh();
			return null;

		case 2561:
		{ // _pk
			// The key is already a Long object, so it is returned without boxing.
			Long _rt = theObject._pk();
			return (_rt);
		}

		case 2562:
		{ // isPending
			boolean _rt = theObject.isPending();
			return new Boolean(_rt);
		}

		case 2563:
		{ // isCreated
			boolean _rt = theObject.isCreated();
			return new Boolean(_rt);
		}

		case 2564:
		{ // isUpdated
			boolean _rt = theObject.isUpdated();
			return new Boolean(_rt);
		}

		case 2565: // submitPending
			theObject.submitPending();
			return null;

		case 2566: // cancelPending
			theObject.cancelPending();
			return null;

		case 2567: // submitPendingOperations
			Object1.submitPendingOperations();
			return null;

		case 2568: // cancelPendingOperations
			Object1.cancelPendingOperations();
			return null;

		case 2569:
		{ // getLastOperation
			String _rt = theObject.getLastOperation();
			return (_rt);
		}

		case 2570: // save
			theObject.save();
			return null;

		case 2571:
		{ // findWithQuery
			GenericList<Object1> _rt = Object1.findWithQuery((Query) parameters.item(0));
			return (_rt);
		}

		// getSize returns an int, boxed to Integer; for example, a query matching 3 rows returns
		// Integer 3.
		case 2572:
		{ // getSize
			int _rt = Object1.getSize((Query) parameters.item(0));
			return new Integer(_rt);
		}

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * Same pattern as the Object1 overload, plus explicit create, update and delete instance
	 * operations.
	 */
	public Object invoke(LogRecordImpl theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2354: // create
			theObject.create();
			return null;

		case 2355: // update
			theObject.update();
			return null;

		case 2356: // delete
			theObject.delete();
			return null;

		case 2447:
		{ // getPendingObjects
			GenericList<LogRecordImpl> _rt = LogRecordImpl.getPendingObjects();
			return (_rt);
		}

		case 2448:
		{ // getPendingObjects
			GenericList<LogRecordImpl> _rt = LogRecordImpl.getPendingObjects(((Character) parameters.item(0)).charValue());
			return (_rt);
		}

		case 2573:
		{ // isNew
			boolean _rt = theObject.isNew();
			return new Boolean(_rt);
		}

		case 2574:
		{ // isDirty
			boolean _rt = theObject.isDirty();
			return new Boolean(_rt);
		}

		case 2575:
		{ // isDeleted
			boolean _rt = theObject.isDeleted();
			return new Boolean(_rt);
		}

		case 2576: // refresh
			theObject.refresh();
			return null;

		case 2577:
		{ // _pk
			Long _rt = theObject._pk();
			return (_rt);
		}

		case 2578:
		{ // isPending
			boolean _rt = theObject.isPending();
			return new Boolean(_rt);
		}

		case 2579:
		{ // isCreated
			boolean _rt = theObject.isCreated();
			return new Boolean(_rt);
		}

		case 2580:
		{ // isUpdated
			boolean _rt = theObject.isUpdated();
			return new Boolean(_rt);
		}

		case 2581: // submitPending
			theObject.submitPending();
			return null;

		case 2582: // cancelPending
			theObject.cancelPending();
			return null;

		case 2583: // submitPendingOperations
			LogRecordImpl.submitPendingOperations();
			return null;

		case 2584: // cancelPendingOperations
			LogRecordImpl.cancelPendingOperations();
			return null;

		case 2585: // save
			theObject.save();
			return null;

		case 2586:
		{ // findWithQuery
			GenericList<LogRecordImpl> _rt = LogRecordImpl.findWithQuery((Query) parameters.item(0));
			return (_rt);
		}

		case 2587:
		{ // getSize
			int _rt = LogRecordImpl.getSize((Query) parameters.item(0));
			return new Integer(_rt);
		}

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * Only findReadyToFinish is static; saveErrorInfo and the state and persistence operations all
	 * need a real receiver.
	 */
	public Object invoke(OperationReplay theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2364: // saveErrorInfo
			theObject.saveErrorInfo();
			return null;

		case 2366:
		{ // findReadyToFinish
			GenericList<OperationReplay> _rt = OperationReplay.findReadyToFinish();
			return (_rt);
		}

		case 2588:
		{ // isNew
			boolean _rt = theObject.isNew();
			return new Boolean(_rt);
		}

		case 2589:
		{ // isDirty
			boolean _rt = theObject.isDirty();
			return new Boolean(_rt);
		}

		case 2590:
		{ // isDeleted
			boolean _rt = theObject.isDeleted();
			return new Boolean(_rt);
		}

		case 2591: // refresh
			theObject.refresh();
			return null;

		case 2592:
		{ // _pk
			Long _rt = theObject._pk();
			return (_rt);
		}

		case 2593: // save
			theObject.save();
			return null;

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * No operation ids are defined for this type, so after validation every id throws
	 * NoSuchOperationException.
	 */
	public Object invoke(SISSubscriptionKey theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * findAll is static; the other cases act on the given subscription.
	 */
	public Object invoke(SISSubscription theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2382:
		{ // findAll
			GenericList<SISSubscription> _rt = SISSubscription.findAll();
			return (_rt);
		}

		case 2594:
		{ // isNew
			boolean _rt = theObject.isNew();
			return new Boolean(_rt);
		}

		case 2595:
		{ // isDirty
			boolean _rt = theObject.isDirty();
			return new Boolean(_rt);
		}

		case 2596:
		{ // isDeleted
			boolean _rt = theObject.isDeleted();
			return new Boolean(_rt);
		}

		case 2597: // refresh
			theObject.refresh();
			return null;

		case 2598: // save
			theObject.save();
			return null;

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * login and store are static and take two strings in parameter order. The instance key here is
	 * a String, unlike the Long keys of the other types.
	 */
	public Object invoke(OfflineAuthentication theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2388:
		{ // login
			boolean _rt = OfflineAuthentication.login((String) parameters.item(0), (String) parameters.item(1));
			return new Boolean(_rt);
		}

		case 2389: // store
			OfflineAuthentication.store((String) parameters.item(0), (String) parameters.item(1));
			return null;

		case 2599:
		{ // isNew
			boolean _rt = theObject.isNew();
			return new Boolean(_rt);
		}

		case 2600:
		{ // isDirty
			boolean _rt = theObject.isDirty();
			return new Boolean(_rt);
		}

		case 2601:
		{ // isDeleted
			boolean _rt = theObject.isDeleted();
			return new Boolean(_rt);
		}

		case 2602: // refresh
			theObject.refresh();
			return null;

		case 2603:
		{ // _pk
			String _rt = theObject._pk();
			return (_rt);
		}

		case 2604: // save
			theObject.save();
			return null;

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * No operations are defined; every id throws after validation.
	 */
	public Object invoke(KeyPackageName theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * Both finders are static and take three strings, passed through in parameter order;
	 * getRealValue and the state operations need a real receiver.
	 */
	public Object invoke(ServerPersonalization theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2402:
		{ // findAllValues
			GenericList<ServerPersonalization> _rt = ServerPersonalization.findAllValues((String) parameters.item(0),
					(String) parameters.item(1), (String) parameters.item(2));
			return (_rt);
		}

		case 2403:
		{ // findAll
			GenericList<ServerPersonalization> _rt = ServerPersonalization.findAll((String) parameters.item(0), (String) parameters.item(1),
					(String) parameters.item(2));
			return (_rt);
		}

		case 2404:
		{ // getRealValue
			String _rt = theObject.getRealValue();
			return (_rt);
		}

		case 2605:
		{ // isNew
			boolean _rt = theObject.isNew();
			return new Boolean(_rt);
		}

		case 2606:
		{ // isDirty
			boolean _rt = theObject.isDirty();
			return new Boolean(_rt);
		}

		case 2607:
		{ // isDeleted
			boolean _rt = theObject.isDeleted();
			return new Boolean(_rt);
		}

		case 2608: // refresh
			theObject.refresh();
			return null;

		case 2609: // save
			theObject.save();
			return null;

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * All three operations are instance calls, so the static path with a null receiver cannot
	 * reach any of them.
	 */
	public Object invoke(PersonalizationParameters theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2406: // load
			theObject.load();
			return null;

		case 2407: // save
			theObject.save();
			return null;

		case 2408: // saveUserNamePassword
			theObject.saveUserNamePassword();
			return null;

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * Only the static findAll exists; theObject is never used.
	 */
	public Object invoke(SessionPersonalization theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2405:
		{ // findAll
			GenericList<SessionPersonalization> _rt = SessionPersonalization.findAll();
			return (_rt);
		}

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * findAll is static; the state and persistence operations act on the given generator.
	 */
	public Object invoke(KeyGenerator theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2538:
		{ // findAll
			GenericList<KeyGenerator> _rt = KeyGenerator.findAll();
			return (_rt);
		}

		case 2610:
		{ // isNew
			boolean _rt = theObject.isNew();
			return new Boolean(_rt);
		}

		case 2611:
		{ // isDirty
			boolean _rt = theObject.isDirty();
			return new Boolean(_rt);
		}

		case 2612:
		{ // isDeleted
			boolean _rt = theObject.isDeleted();
			return new Boolean(_rt);
		}

		case 2613: // refresh
			theObject.refresh();
			return null;

		case 2614: // save
			theObject.save();
			return null;

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * No operations are defined; every id throws after validation.
	 */
	public Object invoke(KeyGeneratorPK theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * Same shape as the KeyGenerator overload, but with its own operation ids.
	 */
	public Object invoke(LocalKeyGenerator theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		case 2555:
		{ // findAll
			GenericList<LocalKeyGenerator> _rt = LocalKeyGenerator.findAll();
			return (_rt);
		}

		case 2615:
		{ // isNew
			boolean _rt = theObject.isNew();
			return new Boolean(_rt);
		}

		case 2616:
		{ // isDirty
			boolean _rt = theObject.isDirty();
			return new Boolean(_rt);
		}

		case 2617:
		{ // isDeleted
			boolean _rt = theObject.isDeleted();
			return new Boolean(_rt);
		}

		case 2618: // refresh
			theObject.refresh();
			return null;

		case 2619: // save
			theObject.save();
			return null;

		default:
			throw new NoSuchOperationException();
		}
	}

	/**
	 * No operations are defined; every id throws after validation.
	 */
	public Object invoke(LocalKeyGeneratorPK theObject, OperationMetaData operation, ObjectList parameters)
	{
		operation.validateParameters(parameters);

		switch (operation.getId())
		{

		default:
			throw new NoSuchOperationException();
		}
	}
}
