/*
 * Routes reflective reads and writes of attribute values to typed accessor calls. Each call is
 * keyed first by a numeric class id and then by a numeric attribute id. The two Object-typed entry
 * points resolve the class metadata, either from a ClassMetaData passed in place of an instance or
 * from the instance itself. They cast the target to the concrete type for that class id and hand
 * off to the overload for that type. Each overload then switches on the attribute id, calls the
 * matching getter or setter, boxes primitive results on the way out and casts the incoming value
 * on the way in. Any unlisted class id or attribute id ends in NoSuchClassException, so the
 * metadata ids and these switch labels must stay in step.
 */
package BinaryLength;

import BinaryLength.intrnl.OperationReplay;
import BinaryLength.intrnl.SISSubscription;
import BinaryLength.intrnl.SISSubscriptionKey;

import com.sybase.collections.GenericList;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;
import com.sybase.reflection.NoSuchClassException;

import java.sql.Timestamp;

/**
 * Reflection MetaData provides runtime access to attribute values of the
 * classes of this package, selected by class id and attribute id.
 */
public class BinaryLengthDB_RM_AttributesManager {

	//
	// Return the value of the reflection field for the specified instance.
	// Pass the ClassMetaData instead of an instance for static fields.
	//
	
	public Object getValue(Object theObject, 
	                       AttributeMetaData attribute) {
		// Metadata that picks the branch below; it is resolved once here and not reassigned
		// afterwards.
		ClassMetaData cmd;
		// A ClassMetaData stands for the class itself, so the instance is cleared to null and the
		// typed overload receives null as theObject. Only accessors that never touch theObject can
		// then succeed, such as the static list on SessionPersonalization. Any instance getter
		// would throw NullPointerException.
		if (theObject instanceof ClassMetaData) {
			cmd = (ClassMetaData) theObject;
			theObject = null;
		} else {
			// Anything else must implement ClassWithMetaData. Another type fails this cast with
			// ClassCastException, and null passes the cast but throws NullPointerException on
			// getClassMetaData.
			cmd =  ((ClassWithMetaData)theObject).getClassMetaData();
		}
		// Each cast relies on the class id matching the runtime type, so an id paired with the
		// wrong object raises ClassCastException. Ids 178 and 182 to 184 have no case: for
		// example, a class id of 178 falls to the default and throws.
		switch (cmd.getId()) {
			case 174:
				// Casting to the concrete type makes Java's overload resolution pick the typed
				// getValue below instead of calling this Object version again.
				return getValue((BinaryLengthDB) theObject, attribute);
			case 175:
				return getValue((Object1) theObject, attribute);
			case 176:
				return getValue((LogRecordImpl) theObject, attribute);
			case 177:
				return getValue((OperationReplay) theObject, attribute);
			case 179:
				return getValue((SISSubscriptionKey) theObject, attribute);
			case 180:
				return getValue((SISSubscription) theObject, attribute);
			case 181:
				return getValue((OfflineAuthentication) theObject, attribute);
			case 185:
				return getValue((ServerPersonalization) theObject, attribute);
			case 186:
				return getValue((KeyPackageName) theObject, attribute);
			case 187:
				return getValue((SessionPersonalization) theObject, attribute);
			case 188:
				return getValue((PersonalizationParameters) theObject, attribute);
			case 189:
				return getValue((KeyGenerator) theObject, attribute);
			case 190:
				return getValue((KeyGeneratorPK) theObject, attribute);
			case 191:
				return getValue((LocalKeyGenerator) theObject, attribute);
			case 192:
				return getValue((LocalKeyGeneratorPK) theObject, attribute);
			default:
				// Unknown class ids raise the same exception type as unknown attribute ids, so a
				// caller cannot tell the two failures apart by type.
				throw new NoSuchClassException();
		}
	}

	//
	// Set the value of the reflection attribute for the specified instance.
	// Pass the ClassMetaData instead of an instance for static fields.
	//
	
	public void setValue(Object theObject, 
					        AttributeMetaData attribute, 
					        Object value) {
		ClassMetaData cmd;
		// Same resolution as in getValue: a ClassMetaData means class-level access with a null
		// instance.
		if (theObject instanceof ClassMetaData) {
			cmd = (ClassMetaData) theObject;
			theObject = null;
		} else {
			cmd =  ((ClassWithMetaData)theObject).getClassMetaData();
		}
		// Every case ends in break because the typed setters return nothing. Without it, control
		// would run on into the next case's cast and setter as well.
		switch (cmd.getId()) {
			case 174:
				setValue((BinaryLengthDB) theObject, attribute, value);
				break;
			case 175:
				setValue((Object1) theObject, attribute, value);
				break;
			case 176:
				setValue((LogRecordImpl) theObject, attribute, value);
				break;
			case 177:
				setValue((OperationReplay) theObject, attribute, value);
				break;
			case 179:
				setValue((SISSubscriptionKey) theObject, attribute, value);
				break;
			case 180:
				setValue((SISSubscription) theObject, attribute, value);
				break;
			case 181:
				setValue((OfflineAuthentication) theObject, attribute, value);
				break;
			case 185:
				setValue((ServerPersonalization) theObject, attribute, value);
				break;
			case 186:
				setValue((KeyPackageName) theObject, attribute, value);
				break;
			case 187:
				setValue((SessionPersonalization) theObject, attribute, value);
				break;
			case 188:
				setValue((PersonalizationParameters) theObject, attribute, value);
				break;
			case 189:
				setValue((KeyGenerator) theObject, attribute, value);
				break;
			case 190:
				setValue((KeyGeneratorPK) theObject, attribute, value);
				break;
			case 191:
				setValue((LocalKeyGenerator) theObject, attribute, value);
				break;
			case 192:
				setValue((LocalKeyGeneratorPK) theObject, attribute, value);
				break;
			default:
				// Thrown before any setter runs, so an unknown class id leaves every object
				// unchanged.
				throw new NoSuchClassException();
		}
	}

	// Class attribute get & set methods.
	
	public Object getValue(BinaryLengthDB theObject, 
					       AttributeMetaData attribute) {
		// No attribute id is mapped for BinaryLengthDB, so every read through this overload throws
		// NoSuchClassException.
		switch(attribute.getId()) {
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(BinaryLengthDB theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
		// As with reads, every attribute id throws here, so no BinaryLengthDB attribute can be
		// written through this class.
		switch(attribute.getId()) {
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Results are wrapped in newly created wrapper objects so that one Object return type covers
	 * every attribute. Id 715 returns whatever getB returns, without wrapping.
	 */
	public Object getValue(Object1 theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 714:
				return new Integer(theObject.getA());
			case 715:
				return theObject.getB();
			case 716:
				return new Long(theObject.getSurrogateKey());
			case 797:
				return new Boolean(theObject.getPending());
			case 798:
				return new Character(theObject.getPendingChange());
			case 799:
				return new Long(theObject.getReplayPending());
			case 800:
				return new Long(theObject.getReplayFailure());
			case 819:
				return new Long(theObject.getReplayCounter());
			case 820:
				return new Boolean(theObject.getDisableSubmit());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(Object1 theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    // The value is cast to the wrapper or array type of the attribute. A value of another type
	    // throws ClassCastException before the setter is called, so the object is left unchanged.
	    switch(attribute.getId()) {
			case 714:
				theObject.setA((Integer) value);
				break;
			case 715:
				theObject.setB((byte[]) value);
				break;
			case 716:
				theObject.setSurrogateKey((Long) value);
				break;
			case 797:
				theObject.setPending((Boolean) value);
				break;
			case 798:
				theObject.setPendingChange((Character) value);
				break;
			case 799:
				theObject.setReplayPending((Long) value);
				break;
			case 800:
				theObject.setReplayFailure((Long) value);
				break;
			case 819:
				theObject.setReplayCounter((Long) value);
				break;
			case 820:
				theObject.setDisableSubmit((Boolean) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Ids 720 to 729 cover the record's own attributes. Ids 801 to 804, 821 and 822 are the
	 * pending and replay attributes that Object1 exposes under 797 to 800, 819 and 820. The ranges
	 * do not clash because the lookup is scoped by class first.
	 */
	public Object getValue(LogRecordImpl theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 720:
				return new Long(theObject.getMessageId());
			case 721:
				return new Integer(theObject.getLevel());
			case 722:
				return new Integer(theObject.getCode());
			case 723:
				return theObject.getEisCode();
			case 724:
				return theObject.getMessage();
			case 725:
				return theObject.getComponent();
			case 726:
				return theObject.getEntityKey();
			case 727:
				return theObject.getOperation();
			case 728:
				return theObject.getRequestId();
			case 729:
				return theObject.getTimestamp();
			case 801:
				return new Boolean(theObject.getPending());
			case 802:
				return new Character(theObject.getPendingChange());
			case 803:
				return new Long(theObject.getReplayPending());
			case 804:
				return new Long(theObject.getReplayFailure());
			case 821:
				return new Long(theObject.getReplayCounter());
			case 822:
				return new Boolean(theObject.getDisableSubmit());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(LogRecordImpl theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    // Id 729 expects a java.sql.Timestamp; a plain java.util.Date that is not a Timestamp
	    // fails the cast.
	    switch(attribute.getId()) {
			case 720:
				theObject.setMessageId((Long) value);
				break;
			case 721:
				theObject.setLevel((Integer) value);
				break;
			case 722:
				theObject.setCode((Integer) value);
				break;
			case 723:
				theObject.setEisCode((String) value);
				break;
			case 724:
				theObject.setMessage((String) value);
				break;
			case 725:
				theObject.setComponent((String) value);
				break;
			case 726:
				theObject.setEntityKey((String) value);
				break;
			case 727:
				theObject.setOperation((String) value);
				break;
			case 728:
				theObject.setRequestId((String) value);
				break;
			case 729:
				theObject.setTimestamp((Timestamp) value);
				break;
			case 801:
				theObject.setPending((Boolean) value);
				break;
			case 802:
				theObject.setPendingChange((Character) value);
				break;
			case 803:
				theObject.setReplayPending((Long) value);
				break;
			case 804:
				theObject.setReplayFailure((Long) value);
				break;
			case 821:
				theObject.setReplayCounter((Long) value);
				break;
			case 822:
				theObject.setDisableSubmit((Boolean) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Only 731 and 739 are boxed; every other id returns the getter's result directly.
	 */
	public Object getValue(OperationReplay theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 730:
				return theObject.getRemoteId();
			case 731:
				return new Long(theObject.getRequestId());
			case 732:
				return theObject.getComponent();
			case 733:
				return theObject.getEntityKey();
			case 734:
				return theObject.getAttributes();
			case 735:
				return theObject.getOperation();
			case 736:
				return theObject.getParameters();
			case 737:
				return theObject.getReplayLog();
			case 738:
				return theObject.getException();
			case 739:
				return new Boolean(theObject.getCompleted());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(OperationReplay theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    // Id 731 casts to Long, matching the Long that getValue builds for the same id. A value
	    // read there can therefore be written back here unchanged.
	    switch(attribute.getId()) {
			case 730:
				theObject.setRemoteId((String) value);
				break;
			case 731:
				theObject.setRequestId((Long) value);
				break;
			case 732:
				theObject.setComponent((String) value);
				break;
			case 733:
				theObject.setEntityKey((String) value);
				break;
			case 734:
				theObject.setAttributes((String) value);
				break;
			case 735:
				theObject.setOperation((String) value);
				break;
			case 736:
				theObject.setParameters((String) value);
				break;
			case 737:
				theObject.setReplayLog((String) value);
				break;
			case 738:
				theObject.setException((String) value);
				break;
			case 739:
				theObject.setCompleted((Boolean) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * The ids 742 to 745 name the same four accessors that SISSubscription reaches through 747 to
	 * 750. An id of one class is not valid for the other.
	 */
	public Object getValue(SISSubscriptionKey theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 742:
				return theObject.getDomain();
			case 743:
				return theObject.getPackage();
			case 744:
				return theObject.getSyncGroup();
			case 745:
				return theObject.getClientId();
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(SISSubscriptionKey theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    switch(attribute.getId()) {
			case 742:
				theObject.setDomain((String) value);
				break;
			case 743:
				theObject.setPackage((String) value);
				break;
			case 744:
				theObject.setSyncGroup((String) value);
				break;
			case 745:
				theObject.setClientId((String) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Values read for 754, 755 and 756 come back as Boolean, Boolean and Integer. These are
	 * exactly the types setValue casts to for those ids, so a read-then-write round trip works.
	 */
	public Object getValue(SISSubscription theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 747:
				return theObject.getDomain();
			case 748:
				return theObject.getPackage();
			case 749:
				return theObject.getSyncGroup();
			case 750:
				return theObject.getClientId();
			case 751:
				return theObject.getDeviceId();
			case 752:
				return theObject.getUsername();
			case 753:
				return theObject.getAppname();
			case 754:
				return new Boolean(theObject.getEnable());
			case 755:
				return new Boolean(theObject.getAdminLock());
			case 756:
				return new Integer(theObject.getInterval());
			case 757:
				return theObject.getProtocol();
			case 758:
				return theObject.getAddress();
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(SISSubscription theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    switch(attribute.getId()) {
			case 747:
				theObject.setDomain((String) value);
				break;
			case 748:
				theObject.setPackage((String) value);
				break;
			case 749:
				theObject.setSyncGroup((String) value);
				break;
			case 750:
				theObject.setClientId((String) value);
				break;
			case 751:
				theObject.setDeviceId((String) value);
				break;
			case 752:
				theObject.setUsername((String) value);
				break;
			case 753:
				theObject.setAppname((String) value);
				break;
			case 754:
				theObject.setEnable((Boolean) value);
				break;
			case 755:
				theObject.setAdminLock((Boolean) value);
				break;
			case 756:
				theObject.setInterval((Integer) value);
				break;
			case 757:
				theObject.setProtocol((String) value);
				break;
			case 758:
				theObject.setAddress((String) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Id 763 comes back as an Integer, and setValue expects an Integer for the same id, not a Long
	 * or a String.
	 */
	public Object getValue(OfflineAuthentication theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 762:
				return theObject.getUser();
			case 763:
				return new Integer(theObject.getPasswordHash());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(OfflineAuthentication theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    switch(attribute.getId()) {
			case 762:
				theObject.setUser((String) value);
				break;
			case 763:
				theObject.setPasswordHash((Integer) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Ids 770 to 773 are also used by ServerPersonalization. The outer switch on class id keeps
	 * them apart, so the same attribute id reaches a different getter depending on the class.
	 */
	public Object getValue(KeyPackageName theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 770:
				return theObject.getKey_name();
			case 771:
				return theObject.getUser_name();
			case 772:
				return theObject.getPackage_name();
			case 773:
				return theObject.getDomain_name();
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(KeyPackageName theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    switch(attribute.getId()) {
			case 770:
				theObject.setKey_name((String) value);
				break;
			case 771:
				theObject.setUser_name((String) value);
				break;
			case 772:
				theObject.setPackage_name((String) value);
				break;
			case 773:
				theObject.setDomain_name((String) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * ServerPersonalization reuses 770 to 773 and adds 774 to 776. Of these, only 776 is boxed.
	 */
	public Object getValue(ServerPersonalization theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 770:
				return theObject.getKey_name();
			case 771:
				return theObject.getUser_name();
			case 772:
				return theObject.getPackage_name();
			case 773:
				return theObject.getDomain_name();
			case 774:
				return theObject.getPackage_script_version();
			case 775:
				return theObject.getValue();
			case 776:
				return new Boolean(theObject.getUser_defined());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(ServerPersonalization theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    switch(attribute.getId()) {
			case 770:
				theObject.setKey_name((String) value);
				break;
			case 771:
				theObject.setUser_name((String) value);
				break;
			case 772:
				theObject.setPackage_name((String) value);
				break;
			case 773:
				theObject.setDomain_name((String) value);
				break;
			case 774:
				theObject.setPackage_script_version((String) value);
				break;
			case 775:
				theObject.setValue((String) value);
				break;
			case 776:
				theObject.setUser_defined((Boolean) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Eight ids, 781 to 788, are readable. The flags at 784, 786 and 788 are boxed as Boolean.
	 */
	public Object getValue(PersonalizationParameters theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 781:
				return theObject.getListServerPK();
			case 782:
				return theObject.getListSessionPK();
			case 783:
				return theObject.getPk1();
			case 784:
				return new Boolean(theObject.getPk1UserDefined());
			case 785:
				return theObject.getUsername();
			case 786:
				return new Boolean(theObject.getUsernameUserDefined());
			case 787:
				return theObject.getPassword();
			case 788:
				return new Boolean(theObject.getPasswordUserDefined());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(PersonalizationParameters theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    // Only 781, 782, 783, 785 and 787 are writable. The flag ids 784, 786 and 788 fall to the
	    // default and throw NoSuchClassException. A loop that reads every attribute and writes it
	    // back must therefore skip them.
	    switch(attribute.getId()) {
			case 781:
				theObject.setListServerPK((GenericList) value);
				break;
			case 782:
				theObject.setListSessionPK((GenericList) value);
				break;
			case 783:
				theObject.setPk1((byte[]) value);
				break;
			case 785:
				theObject.setUsername((String) value);
				break;
			case 787:
				theObject.setPassword((String) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	public Object getValue(SessionPersonalization theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 777:
				return theObject.getKey_name();
			case 778:
				return theObject.getValue();
			case 779:
				return new Boolean(theObject.getUser_defined());
			case 780:
				// Id 780 is read through a static getter, so it works even when theObject is null.
				// That is the case when getValue was called with the ClassMetaData of
				// SessionPersonalization.
				return SessionPersonalization.getListSessionPK();
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(SessionPersonalization theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    switch(attribute.getId()) {
			case 777:
				theObject.setKey_name((String) value);
				break;
			case 778:
				theObject.setValue((String) value);
				break;
			case 779:
				theObject.setUser_defined((Boolean) value);
				break;
			case 780:
				// Writing 780 replaces the list held by the SessionPersonalization class itself,
				// not a value held by theObject.
				SessionPersonalization.setListSessionPK((GenericList) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Ids 810 to 813 build a new Long on each call. Two reads of the same attribute therefore give
	 * equal but distinct objects, so compare them with equals, not ==.
	 */
	public Object getValue(KeyGenerator theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 809:
				return theObject.getRemoteId();
			case 810:
				return new Long(theObject.getBatchId());
			case 811:
				return new Long(theObject.getFirstId());
			case 812:
				return new Long(theObject.getLastId());
			case 813:
				return new Long(theObject.getNextId());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(KeyGenerator theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    switch(attribute.getId()) {
			case 809:
				theObject.setRemoteId((String) value);
				break;
			case 810:
				theObject.setBatchId((Long) value);
				break;
			case 811:
				theObject.setFirstId((Long) value);
				break;
			case 812:
				theObject.setLastId((Long) value);
				break;
			case 813:
				theObject.setNextId((Long) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Only the remote id and batch id are mapped, under 805 and 806. A KeyGenerator id such as 811
	 * throws here.
	 */
	public Object getValue(KeyGeneratorPK theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 805:
				return theObject.getRemoteId();
			case 806:
				return new Long(theObject.getBatchId());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(KeyGeneratorPK theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    switch(attribute.getId()) {
			case 805:
				theObject.setRemoteId((String) value);
				break;
			case 806:
				theObject.setBatchId((Long) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * These are the same five accessors as KeyGenerator but under ids 814 to 818, so callers must
	 * use the ids that belong to this class.
	 */
	public Object getValue(LocalKeyGenerator theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 814:
				return theObject.getRemoteId();
			case 815:
				return new Long(theObject.getBatchId());
			case 816:
				return new Long(theObject.getFirstId());
			case 817:
				return new Long(theObject.getLastId());
			case 818:
				return new Long(theObject.getNextId());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(LocalKeyGenerator theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    switch(attribute.getId()) {
			case 814:
				theObject.setRemoteId((String) value);
				break;
			case 815:
				theObject.setBatchId((Long) value);
				break;
			case 816:
				theObject.setFirstId((Long) value);
				break;
			case 817:
				theObject.setLastId((Long) value);
				break;
			case 818:
				theObject.setNextId((Long) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

	/**
	 * Ids 807 and 808 mirror KeyGeneratorPK's 805 and 806 for the local key generator.
	 */
	public Object getValue(LocalKeyGeneratorPK theObject, 
					       AttributeMetaData attribute) {
		switch(attribute.getId()) {
			case 807:
				return theObject.getRemoteId();
			case 808:
				return new Long(theObject.getBatchId());
			default:
				throw new NoSuchClassException();
		}
	}
	
	public void setValue(LocalKeyGeneratorPK theObject, 
	                     AttributeMetaData attribute, 
	                     Object value) {
	    // No numeric conversion is attempted. An Integer passed for 808 throws ClassCastException
	    // instead of being widened to Long.
	    switch(attribute.getId()) {
			case 807:
				theObject.setRemoteId((String) value);
				break;
			case 808:
				theObject.setBatchId((Long) value);
				break;
			default:
				throw new NoSuchClassException();
		}
	}

}
