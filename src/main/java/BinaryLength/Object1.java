/*
 * Stores a record of an int and a byte array in a local UltraLite table, keyed by a generated
 * long. Each key can have a non-pending row and a pending row, and the values from before a
 * pending change are kept in a companion _os shadow table. New instances reach create through save
 * or merge; create stamps pending change 'C' and a fresh replay counter, then writes the pending
 * row. submitPending later replays each unsubmitted row through Object1_rs and copies the counter
 * into replayPending so the row is not sent twice. Reads bind a fixed nine-column order through
 * bind, which also snapshots or invalidates the original state; JSON helpers convert instances
 * using the same field names plus an _op code.
 */
package BinaryLength;

import BinaryLength.intrnl.Object1MetaData;
import BinaryLength.intrnl.Object1_rs;

import com.sybase.afx.json.JsonArray;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.ulj.ResultUtil;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.afx.util.BinaryUtil;
import com.sybase.collections.GenericList;
import com.sybase.persistence.AbstractEntity;
import com.sybase.persistence.CallbackHandler;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.DefaultCallbackHandler;
import com.sybase.persistence.EntityClass;
import com.sybase.persistence.LogRecord;
import com.sybase.persistence.MobileBusinessObject;
import com.sybase.persistence.NoSuchOperationException;
import com.sybase.persistence.ObjectNotFoundException;
import com.sybase.persistence.PersistenceException;
import com.sybase.persistence.Query;
import com.sybase.reflection.ClassMetaData;
import com.sybase.reflection.ClassWithMetaData;
import com.sybase.reflection.EntityMetaData;

import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ResultSet;
import ianywhere.ultralitej.ULjException;

import java.util.Iterator;

public class Object1 extends AbstractEntity implements MobileBusinessObject, ClassWithMetaData {

      /**
       * Single metadata instance shared by all Object1 objects. It is returned by getClassMetaData
       * and getMetaData and is attached to queries through setEntity.
       */
      private static Object1MetaData META_DATA = new Object1MetaData();

      /**
       * Column a; setA marks the entity dirty only when the value really changes.
       */
      private int __a;

      /**
       * Column b, held by reference: neither setB nor copyAll copies the array, so later changes
       * to the caller's array alter this entity without setting _isDirty.
       */
      private byte[] __b;

      /**
       * Stored in column c. A value of 0 means no key yet, and _pk, create and internal_create
       * replace it with KeyGenerator.generateId() on first use.
       */
      private long __surrogateKey;

      /**
       * Shared by all instances; it stays null until registerCallbackHandler or getCallbackHandler
       * sets it.
       */
      private static CallbackHandler _callbackHandler;

      /**
       * Snapshot of the values before the pending change. It is only meaningful while
       * __originalStateValid is true; otherwise getOriginalState reloads it.
       */
      protected Object1 __originalState;

      public ClassMetaData getClassMetaData() {
            return META_DATA;
      }

      public static EntityMetaData getMetaData() {
            return META_DATA;
      }

      public static EntityClass getMetaClass() {
            // Pairs this type's metadata with BinaryLengthDB_RM.instance to obtain the
            // EntityClass.
            return EntityClass.getInstance(META_DATA, BinaryLengthDB_RM.instance);
      }

      public Object1() {
            _init();
      }

      // override to implement own initialization
      protected void _init() {
      }

      public boolean isDeleted() {
            // True when the instance was deleted, or when it is pending with pending-change code
            // 'D'. For example, pending with code 'U' and _isDeleted false gives false.
            if (!_isDeleted && (!__pending || !(getPendingChange() == 'D'))) {
                  return false;
            }
            return true;
      }

      /**
       * Calling this on an unkeyed instance assigns and keeps a new key as a side effect, so
       * equals and hashCode can also assign keys.
       */
      public Long _pk() {
            // generate primary key (done by application)
            if (__surrogateKey == 0) {
                  __surrogateKey = KeyGenerator.generateId();
            }
            return new Long(__surrogateKey);
      }

      /**
       * Unlike _pk, this never generates a key, so an unkeyed instance yields "0"; getLogRecords
       * looks up log records with this string.
       */
      public String keyToString() {
            return String.valueOf(new Long(__surrogateKey));
      }

      /**
       * Equality is by key only: two instances with the same surrogateKey are equal even if a or b
       * differ. Because _pk runs on both sides, comparing two unkeyed instances gives each a
       * distinct key and returns false.
       */
      public boolean equals(Object that) {
            if (!(that instanceof Object1)) {
                  return false;
            }
            Object1 other = (Object1) that;
            if (other == null) {
                  return false;
            }
            Long thisId = _pk();
            Long otherId = other._pk();
            if ((thisId != null) && (otherId != null)) {
                  return thisId.equals(otherId);
            }
            // consider them unequal if either id is null
            return false;
      }

      /**
       * Consistent with equals because both go through _pk; hashing an unkeyed instance fixes its
       * key.
       */
      public int hashCode() {
            return _pk().hashCode();
      }

      private static ConnectionWrapper _getConn() {
            // Database methods obtain their connection here and serialize its use on the
            // BinaryLengthDB class monitor.
            return BinaryLengthDB.getConnection();
      }

      /** Getter for a */
      public int getA() {
            return __a;
      }

      /** Setter for a */
      public void setA(int value) {
            if (__a != value) {
                  _isDirty = true;
            }
            __a = value;
      }

      /** Getter for b */
      public byte[] getB() {
            return __b;
      }

      /** Setter for b */
      public void setB(byte[] value) {
            // BinaryUtil.equal compares array contents, so setting an equal but distinct array
            // does not mark the entity dirty.
            if (!BinaryUtil.equal(__b, value)) {
                  _isDirty = true;
            }
            __b = value;
      }

      /** Getter for surrogateKey */
      public long getSurrogateKey() {
            return __surrogateKey;
      }

      /** Setter for surrogateKey */
      public void setSurrogateKey(long value) {
            if (__surrogateKey != value) {
                  _isDirty = true;
            }
            __surrogateKey = value;
      }

      /**
       * Copies data from another object of same type to self.
       * 
       * @param entity The object to copy data from.
       */
      public void copyAll(Object1 entity) {
            // Copies the persisted columns and _isNew, but not _isDirty, _isDeleted or the
            // original-state snapshot; refresh and merge set those themselves afterwards. The byte
            // array is shared, not cloned.
            _isNew = entity._isNew;
            __a = entity.__a;
            __b = entity.__b;
            __pending = entity.__pending;
            __pendingChange = entity.__pendingChange;
            __replayPending = entity.__replayPending;
            __replayFailure = entity.__replayFailure;
            __surrogateKey = entity.getSurrogateKey();
            __replayCounter = entity.__replayCounter;
            __disableSubmit = entity.__disableSubmit;
      }

      /**
       * Register a callback handler
       * 
       * @param handler The callback handler to register
       */
      public static void registerCallbackHandler(CallbackHandler handler) {
            // Replaces the handler for all instances. Passing null makes the next
            // getCallbackHandler install a DefaultCallbackHandler.
            _callbackHandler = handler;
      }

      /**
       * Retrieves the callback handler if any exists
       * 
       * @return The registered callback handler.
       */
      public static CallbackHandler getCallbackHandler() {
            // Lazily installs a DefaultCallbackHandler, so this never returns null.
            if (_callbackHandler == null) {
                  registerCallbackHandler(new DefaultCallbackHandler());
            }
            return _callbackHandler;
      }

      /**
       * Refreshes the object from the database, discarding changes made to
       * the object since it was first loaded.
       */
      public void refresh() {
            if (_isNew) {
                  // This instance of the object has not been added yet, nothing to do.
                  return;
            }
            // load throws ObjectNotFoundException when no row has this key, and refresh lets it
            // propagate; cancelPending relies on that.
            Object1 ent = load(_pk());
            copyAll(ent);
            // A pending instance's original state lives in the shadow table, so the cache is
            // invalidated and fetched later by getOriginalState. A non-pending instance is its own
            // original, so a copy is taken now.
            if (isPending()) {
                  setOriginalState(null);
                  __originalStateValid = false;
            } else {
                  Object1 original = new Object1();
                  original.copyAll(this);
                  setOriginalState(original);
            }
            _isNew = false;
            _isDirty = false;
      }

      /**
       * Runs sql with the key as its only parameter and walks rows ordered by pending, so the
       * non-pending row comes before the pending one. With findNonPending false the loop stops at
       * a pending row, so a pending row wins over a non-pending one. With it true, pending rows
       * are dropped and the first non-pending row is returned. No match yields null.
       */
      private static Object1 _find(long id, String sql, boolean findOs, boolean findNonPending) {
            ConnectionWrapper _conn = _getConn();
            try {
                  Object1 _rt = null;
                  PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);
                  StatementUtil.setLong(_conn, ps, "surrogateKey", 1, id);
                  ResultSet _rs = ps.executeQuery();
                  int count = 0;
                  // there should be none or 1 and only 1 object
                  while (ResultUtil.next(_rs)) {
                        _rt = new Object1();
                        _rt.bind(_rs);
                        count++;
                        // Shadow rows describe the state before the pending change, so they are
                        // returned with the pending flag cleared.
                        if (findOs) {
                              _rt.__pending = false;
                        }
                        if (!findNonPending) {
                              if (_rt.isPending()) {
                                    break;
                              }
                        } else {
                              if (_rt.isPending()) {
                                    _rt = null;
                                    continue;
                              }
                              break;
                        }
                  }
                  ResultUtil.close(_rs, count);
                  StatementUtil.close(ps);
                  _rs = null;
                  ps = null;
                  // Commits even after a read. A ULjException anywhere rolls back and surfaces as
                  // a PersistenceException carrying the original exception.
                  ConnectionUtil.autoCommit(_conn);
                  return _rt;
            } catch (ULjException ex) {
                  ConnectionUtil.autoRollback(_conn);
                  throw new PersistenceException(ex.toString(), ex);
            }
      }

      public static Object1 find(long id) {
            synchronized (BinaryLengthDB.class) {
                  // Main-table lookup that prefers the pending row; it holds the BinaryLengthDB
                  // class monitor while querying.
                  return _find(id, "select \"a\",\"b\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"c\",\"_rc\",\"_ds\" " + "from binarylength_1_0_object1 where \"c\"=? order by \"pending\"", false, false);
            }
      }

      private static Object1 find_os(long id) {
            synchronized (BinaryLengthDB.class) {
                  // Same lookup against the _os shadow table; getOriginalState uses it to rebuild
                  // the pre-change snapshot.
                  return _find(id, "select \"a\",\"b\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"c\",\"_rc\",\"_ds\" " + "from binarylength_1_0_object1_os where \"c\"=? order by \"pending\"", true, false);
            }
      }

      /**
       * Returns only the non-pending row for the key, or null when the key has only a pending row
       * or none. Unlike find, it takes no lock itself.
       */
      private static Object1 getDownloadState(long id) {
            return _find(id, "select \"a\",\"b\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"c\",\"_rc\",\"_ds\" " + "from binarylength_1_0_object1 where \"c\"=? order by \"pending\"", false, true);
      }

      private static Object1 getDownloadState(Long _id) {
            return getDownloadState(_id.longValue());
      }

      public Object1 getDownloadState() {
            // Uses _pk, so an unkeyed instance gets a key before the lookup.
            return getDownloadState(_pk());
      }

      /**
       * Reads the nine columns by position in the order every select here uses: a, b, pending,
       * _pc, _rp, _rf, c, _rc, _ds. A select list change needs matching index changes here. The
       * result counts as freshly loaded, neither new nor dirty.
       */
      protected void bind(ResultSet rs) throws ULjException {
            // bind the fields
            __a = ResultUtil.getInt(rs, "a", 1);
            __b = ResultUtil.getBinary(rs, "b", 2);
            __pending = ResultUtil.getBoolean(rs, "pending", 3);
            __pendingChange = ResultUtil.getChar(rs, "pendingChange", 4);
            __replayPending = ResultUtil.getLong(rs, "replayPending", 5);
            __replayFailure = ResultUtil.getLong(rs, "replayFailure", 6);
            __surrogateKey = ResultUtil.getLong(rs, "surrogateKey", 7);
            __replayCounter = ResultUtil.getLong(rs, "replayCounter", 8);
            __disableSubmit = ResultUtil.getBoolean(rs, "disableSubmit", 9);
            _isNew = false;
            _isDirty = false;
            // Same original-state rule as refresh: pending rows defer to the shadow table, others
            // snapshot themselves.
            if (isPending()) {
                  setOriginalState(null);
                  __originalStateValid = false;
            } else {
                  Object1 original = new Object1();
                  original.copyAll(this);
                  setOriginalState(original);
            }
      }

      /**
       * Like find, but a missing key throws ObjectNotFoundException instead of returning null.
       */
      public static Object1 load(long id) {
            Object1 _ent = find(id);
            if (_ent == null) {
                  throw new ObjectNotFoundException();
            }
            return _ent;
      }

      /**
       * Unboxes the key, so a null _id throws NullPointerException.
       */
      public static Object1 find(Long _id) {
            return find(_id.longValue());
      }

      private static Object1 find_os(Long _id) {
            return find_os(_id.longValue());
      }

      public static Object1 load(Long _id) {
            return load(_id.longValue());
      }

      /** Creates the instance if it is new, otherwise updates it if it is dirty and pending */
      public void save() {
            // A new instance becomes a pending create through create(). An existing one is written
            // only when it is both dirty and already pending, so save does not store edits to a
            // loaded non-pending instance.
            if (_isNew) {
                  create();
            } else if (_isDirty && __pending) {
                  update(true);
            }
      }

      /**
       * Return the instance found via a primary key.
       * If one can't be found, the supplied instance's content will be copied
       * to a new instance and that will be persisted.
       * If one is found, the content of the supplied instance will be
       * copied to the found instance and that will be persisted.
       * 
       * This method is a one-stop method that will return an instance
       * that has been persisted and has the content of the supplied instance.
       * 
       * @param entity Instance to find the corresponding instance by
       * primary key.
       * 
       * @return The instance whose content matches that of the supplied
       * instance.
       */
      public static Object1 merge(Object1 entity) {
            // 1. find an instance of this type by the supplied primary key
            // 2. if one can't be found
            // create a new instance
            // 3. copy all from the supplied object
            // 4. persist
            Object1 ent = find(entity._pk()); // 1
            // The _pk call above gives an unkeyed entity a fresh key, so the lookup then normally
            // finds nothing and a new instance is built.
            boolean found = ent != null;
            if (ent == null)
                  ent = new Object1();// 2
            ent.copyAll(entity); // 3
            // copyAll overwrote _isNew with the entity's flag, so a found row is forced back to
            // not-new and dirty to take save's update branch. That branch still needs the copied
            // pending flag to be true.
            if (found) {
                  ent._isNew = false;
                  ent._isDirty = true;
            }
            ent.save(); // 4
            return ent;
      }

      /**
       * Binds the nine values of theObject, which may differ from this, in the insert column
       * order, so one routine writes both the live row and the shadow row.
       */
      private void createBySQL(ConnectionWrapper _conn, String sql, Object1 theObject) throws ULjException {
            PreparedStatement ps = StatementUtil.prepareStatement(_conn, sql);
            StatementUtil.setInt(_conn, ps, "a", 1, theObject.getA());
            StatementUtil.setBinary(_conn, ps, "b", 2, theObject.getB());
            StatementUtil.setBoolean(_conn, ps, "pending", 3, theObject.getPending());
            StatementUtil.setChar(_conn, ps, "pendingChange", 4, theObject.getPendingChange());
            StatementUtil.setLong(_conn, ps, "replayPending", 5, theObject.getReplayPending());
            StatementUtil.setLong(_conn, ps, "replayFailure", 6, theObject.getReplayFailure());
            StatementUtil.setLong(_conn, ps, "surrogateKey", 7, theObject.getSurrogateKey());
            StatementUtil.setLong(_conn, ps, "replayCounter", 8, theObject.getReplayCounter());
            StatementUtil.setBoolean(_conn, ps, "disableSubmit", 9, theObject.getDisableSubmit());
            ps.execute();
            StatementUtil.close(ps);
      }

      /**
       * Inserts the live row with the given pending flag. When pending, it also inserts the
       * original-state snapshot into the shadow table, and both inserts commit or roll back
       * together.
       */
      void create(boolean _pending) {
            __pending = _pending;
            synchronized (BinaryLengthDB.class) {
                  ConnectionWrapper _conn = _getConn();
                  try {
                        if (__surrogateKey == 0) {
                              __surrogateKey = KeyGenerator.generateId();
                        }
                        createBySQL(_conn, "insert binarylength_1_0_object1 " + "(\"a\",\"b\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"c\",\"_rc\",\"_ds\") " + "values (?,?,?,?,?,?,?,?,?)", this);
                        _isNew = false;
                        _isDeleted = false;
                        _isDirty = false;
                        // getOriginalState returns the snapshot set by internal_create while the
                        // cache is valid, otherwise it reads the shadow table. A null result means
                        // no shadow row is inserted.
                        if (_pending) {
                              Object1 original = getOriginalState();
                              if (original != null) {
                                    createBySQL(_conn, "insert binarylength_1_0_object1_os " + "(\"a\",\"b\",\"pending\",\"_pc\",\"_rp\",\"_rf\",\"c\",\"_rc\",\"_ds\") " + "values (?,?,?,?,?,?,?,?,?)", original);
                              }
                        }
                        ConnectionUtil.autoCommit(_conn);
                  } catch (ULjException ex) {
                        ConnectionUtil.autoRollback(_conn);
                        throw new PersistenceException(ex.toString(), ex);
                  }
            }
      }

      /**
       * Deletes only the live row whose pending flag equals _pending, leaving any row with the
       * other flag in place. With _pending true, the original state's shadow row is removed too,
       * and the instance is marked deleted after commit.
       */
      void delete(boolean _pending) {
            __pending = _pending;
            synchronized (BinaryLengthDB.class) {
                  ConnectionWrapper _conn = _getConn();
                  try {
                        PreparedStatement ps1 = StatementUtil.prepareStatement(_conn, "delete binarylength_1_0_object1 " + "where \"pending\"=? and \"c\"=?");
                        StatementUtil.setBoolean(_conn, ps1, "pending", 1, getPending());
                        StatementUtil.setLong(_conn, ps1, "surrogateKey", 2, getSurrogateKey());
                        ps1.execute();
                        StatementUtil.close(ps1);
                        if (_pending) {
                              Object1 original = getOriginalState();
                              if (original != null) {
                                    PreparedStatement ps2 = StatementUtil.prepareStatement(_conn, "delete binarylength_1_0_object1_os " + "where \"pending\"=? and \"c\"=?");
                                    StatementUtil.setBoolean(_conn, ps2, "pending", 1, original.getPending());
                                    StatementUtil.setLong(_conn, ps2, "surrogateKey", 2, original.getSurrogateKey());
                                    ps2.execute();
                                    StatementUtil.close(ps2);
                              }
                        }
                        ConnectionUtil.autoCommit(_conn);
                        _isNew = false;
                        _isDeleted = true;
                  } catch (ULjException ex) {
                        ConnectionUtil.autoRollback(_conn);
                        throw new PersistenceException(ex.toString(), ex);
                  }
            }
      }

      public void __update(boolean _pending) {
            update(_pending);
      }

      /**
       * Overwrites the data columns of the row matching (pending, key). Pending appears only in
       * the WHERE clause, so the row changed is the one whose flag already equals _pending; if no
       * such row exists, nothing is written.
       */
      void update(boolean _pending) {
            __pending = _pending;
            synchronized (BinaryLengthDB.class) {
                  ConnectionWrapper _conn = _getConn();
                  try {
                        PreparedStatement ps = StatementUtil.prepareStatement(_conn, "update binarylength_1_0_object1 " + "set \"a\"=?,\"b\"=?,\"_pc\"=?,\"_rp\"=?,\"_rf\"=?,\"_rc\"=?,\"_ds\"=? " + "where \"pending\"=? and \"c\"=?");
                        // Incrementing before each bind numbers the parameters 1 to 9: the seven
                        // SET values, then the two WHERE values.
                        int updateIdx = 0;
                        updateIdx++;
                        StatementUtil.setInt(_conn, ps, "a", updateIdx, getA());
                        updateIdx++;
                        StatementUtil.setBinary(_conn, ps, "b", updateIdx, getB());
                        updateIdx++;
                        StatementUtil.setChar(_conn, ps, "pendingChange", updateIdx, getPendingChange());
                        updateIdx++;
                        StatementUtil.setLong(_conn, ps, "replayPending", updateIdx, getReplayPending());
                        updateIdx++;
                        StatementUtil.setLong(_conn, ps, "replayFailure", updateIdx, getReplayFailure());
                        updateIdx++;
                        StatementUtil.setLong(_conn, ps, "replayCounter", updateIdx, getReplayCounter());
                        updateIdx++;
                        StatementUtil.setBoolean(_conn, ps, "disableSubmit", updateIdx, getDisableSubmit());
                        updateIdx++;
                        StatementUtil.setBoolean(_conn, ps, "pending", updateIdx, getPending());
                        updateIdx++;
                        StatementUtil.setLong(_conn, ps, "surrogateKey", updateIdx, getSurrogateKey());
                        ps.execute();
                        StatementUtil.close(ps);
                        ConnectionUtil.autoCommit(_conn);
                        _isNew = false;
                        _isDirty = false;
                        _isDeleted = false;
                  } catch (ULjException ex) {
                        ConnectionUtil.autoRollback(_conn);
                        throw new PersistenceException(ex.toString(), ex);
                  }
            }
      }

      /**
       * True while __originalState matches the stored state. setOriginalState sets it; bind and
       * refresh clear it for pending rows, and _update_os clears it after writing the shadow row.
       */
      boolean __originalStateValid = false;

      /**
       * On a stale cache, a pending instance loads its shadow row and a non-pending one stores
       * null. Either result stays cached until invalidated.
       */
      public Object1 getOriginalState() {
            if (!__originalStateValid) {
                  // Fetch the original state from the shadow table
                  setOriginalState(__pending ? find_os(_pk()) : null);
            }
            return __originalState;
      }

      /**
       * Marking the cache valid even for null records "no original" without triggering a shadow
       * lookup.
       */
      public void setOriginalState(Object1 orig) {
            __originalStateValid = true;
            __originalState = orig;
      }

      /**
       * Discards local pending work: deletes the pending row and its shadow row, then reloads from
       * the remaining non-pending row. If none remains, refresh throws ObjectNotFoundException and
       * the instance is only marked not pending.
       */
      public void cancelPending() {
            synchronized (BinaryLengthDB.class) {
                  if (__pending) {
                        // Captured before delete(true) sets _isDeleted, so a cancelled pending
                        // delete is undeleted afterwards.
                        boolean isDeleted = isDeleted();
                        delete(true);
                        try {
                              refresh();
                        } catch (ObjectNotFoundException ignore) {
                              __pending = false;
                        }
                        if (isDeleted) {
                              _isDeleted = false;
                        }
                  }
            }
      }

      /**
       * Each pending row is loaded as a separate instance and cancelled; instances already held in
       * memory are not updated.
       */
      public static void cancelPendingOperations() {
            synchronized (BinaryLengthDB.class) {
                  GenericList<Object1> list = getPendingObjects();
                  for (Iterator<Object1> it = list.iterator(); it.hasNext();) {
                        Object1 item = it.next();
                        item.cancelPending();
                  }
            }
      }

      /**
       * Empty for this type; submitPending calls it after the replay.
       */
      void _cascadeUpdateStatus() {
      }

      /**
       * Objects are submitted in the order getPendingObjects returns them; an exception from one
       * stops the loop before the rest.
       */
      public static void submitPendingOperations() {
            synchronized (BinaryLengthDB.class) {
                  // Get list of pending objects from the local database, loop through list, and
                  // submit each object
                  GenericList<Object1> _pendingList = getPendingObjects();
                  for (Iterator<Object1> it = _pendingList.iterator(); it.hasNext();) {
                        Object1 _pendingObj = it.next();
                        _pendingObj.submitPending();
                  }
            }
      }

      /**
       * Writes the current values into this key's shadow row after a replay, so the shadow copy
       * matches the submitted state.
       */
      public void _update_os() {
            synchronized (BinaryLengthDB.class) {
                  ConnectionWrapper _conn = _getConn();
                  try {
                        PreparedStatement ps = StatementUtil.prepareStatement(_conn, "update binarylength_1_0_object1_os set " + "\"a\"=?,\"b\"=?,\"_pc\"=?,\"_rp\"=?,\"_rf\"=?,\"_rc\"=?,\"_ds\"=? " + "where \"pending\"=? and \"c\"=?");
                        int updateIdx = 0;
                        updateIdx++;
                        StatementUtil.setInt(_conn, ps, "a", updateIdx, getA());
                        updateIdx++;
                        StatementUtil.setBinary(_conn, ps, "b", updateIdx, getB());
                        updateIdx++;
                        StatementUtil.setChar(_conn, ps, "pendingChange", updateIdx, getPendingChange());
                        updateIdx++;
                        StatementUtil.setLong(_conn, ps, "replayPending", updateIdx, getReplayPending());
                        updateIdx++;
                        StatementUtil.setLong(_conn, ps, "replayFailure", updateIdx, getReplayFailure());
                        updateIdx++;
                        StatementUtil.setLong(_conn, ps, "replayCounter", updateIdx, getReplayCounter());
                        updateIdx++;
                        StatementUtil.setBoolean(_conn, ps, "disableSubmit", updateIdx, getDisableSubmit());
                        // Don't try to set the pending status on OS objects
                        boolean savePending = __pending;
                        // The pending flag is cleared only while the WHERE value is bound and
                        // restored before execute, so the match uses false without changing the
                        // live instance.
                        __pending = false;
                        updateIdx++;
                        StatementUtil.setBoolean(_conn, ps, "pending", updateIdx, getPending());
                        updateIdx++;
                        StatementUtil.setLong(_conn, ps, "surrogateKey", updateIdx, getSurrogateKey());
                        __pending = savePending;
                        ps.execute();
                        StatementUtil.close(ps);
                        ConnectionUtil.autoCommit(_conn);
                        // Forces the next getOriginalState to reread the shadow row just written.
                        __originalStateValid = false;
                  } catch (ULjException ex) {
                        ConnectionUtil.autoRollback(_conn);
                        throw new PersistenceException(ex.toString(), ex);
                  }
            }
      }

      public void create() {
            internal_create();
      }

      /**
       * Takes the original-state snapshot before stamping 'C' and a new replay counter, so the
       * shadow row keeps the pre-stamp values. Resetting replayPending to 0 makes _rc differ from
       * _rp for any nonzero counter, which is how getPendingObjects selects rows. A new instance
       * is inserted and an existing one updated, both as pending.
       */
      private void internal_create() {
            if (__surrogateKey == 0) {
                  __surrogateKey = KeyGenerator.generateId();
            }
            Object1 original = new Object1();
            original.copyAll(this);
            setOriginalState(original);
            setPendingChange('C');
            // Set new global replay coordination data for the synchronization
            setReplayCounter(KeyGenerator.generateId());
            setReplayFailure(0);
            setReplayPending(0);
            if (_isNew) {
                  create(true);
            } else {
                  update(true);
            }
      }

      /**
       * Returns early when submit is disabled. Each refresh reloads from the database, discarding
       * unsaved edits, and throws ObjectNotFoundException if the row is gone. Replay happens only
       * when pending and the counter differs from replayPending: counter 42 with replayPending 0
       * replays, then both are 42 and a second call does nothing.
       */
      public void submitPending() {
            synchronized (BinaryLengthDB.class) {
                  if (__disableSubmit)
                        return;
                  // to be safe, refresh first
                  refresh();
                  refresh();
                  // Update all the replayObjects before actually submitting this object
                  _cascadeUpdateReplayCounter();
                  refresh();
                  if (isPending() && getReplayCounter() != getReplayPending()) {
                        // Reset any previous failure
                        setReplayFailure(0);
                        Object1_rs rs = new Object1_rs();
                        // If the replay throws, replayPending in the stored row is unchanged, so
                        // the row stays selectable by getPendingObjects.
                        rs.rbsReplayInternal(this);
                        setReplayPending(__replayCounter);
                        update(true);
                        refresh();
                        _cascadeUpdateStatus();
                        _update_os();
                  }
            }
      }

      /**
       * Counts matching rows after pointing the passed query at this entity's metadata; setEntity
       * changes that query object.
       */
      public static int getSize(Query query) {
            synchronized (BinaryLengthDB.class) {
                  ConnectionWrapper _conn = _getConn();
                  query.setEntity(META_DATA);
                  return AbstractEntity.getRowCount(_conn, query);
            }
      }

      /**
       * Fills a new list with matching rows; the passed query is re-targeted at this entity's
       * metadata first.
       */
      public static GenericList<Object1> findWithQuery(Query query) {
            synchronized (BinaryLengthDB.class) {
                  ConnectionWrapper _conn = _getConn();
                  query.setEntity(META_DATA);
                  GenericList<Object1> list = new GenericList<Object1>();
                  AbstractEntity.findWithQuery(_conn, query, list, Object1.class);
                  return list;
            }
      }

      /**
       * Pages with UltraLite's "select top N start at M", where start is 1-based: skip 0 and take
       * 10 become "top 10 start at 1". It returns pending rows plus non-pending rows that have no
       * shadow row, so a key with a pending change and a shadow row appears once, as its pending
       * row.
       */
      public static GenericList<Object1> findAll(int skip, int take) {
            ConnectionWrapper _conn = _getConn();
            synchronized (BinaryLengthDB.class) {
                  // Selects pending rows and rows that have no original-state row in the shadow table
                  String _selectSQL = " x.\"a\",x.\"b\",x.\"pending\",x.\"_pc\",x.\"_rp\",x.\"_rf\",x.\"c\",x.\"_rc\",x.\"_ds\" " + "FROM \"binarylength_1_0_object1\" x " + "where (((x.\"pending\" = 1 or not exists " + "(select x_os.\"c\" from \"binarylength_1_0_object1_os\" x_os " + "where x_os.\"c\" = x.\"c\"))))";
                  skip += 1;
                  _selectSQL = new StringBuilder("select top ").append(take).append(" start at ").append(skip).append(" ").append(_selectSQL).toString();
                  GenericList<Object1> _outList = new GenericList<Object1>();
                  AbstractEntity.findWithoutParameters(_conn, skip, take, _outList, _selectSQL, Object1.class);
                  return _outList;
            }
      }

      public static GenericList<Object1> findAll() {
            // Integer.MAX_VALUE as take returns every row from the start.
            return findAll(0, Integer.MAX_VALUE);
      }

      /**
       * Selects rows whose pending-change code is not 'N' and whose replay counter differs from
       * replayPending, meaning rows not yet submitted for their current counter.
       */
      public static GenericList<Object1> getPendingObjects(int skip, int take) {
            ConnectionWrapper _conn = _getConn();
            synchronized (BinaryLengthDB.class) {
                  String _selectSQL = " x.\"a\",x.\"b\",x.\"pending\",x.\"_pc\",x.\"_rp\",x.\"_rf\"," + "x.\"c\",x.\"_rc\",x.\"_ds\" from \"binarylength_1_0_object1\" x " + "where x.\"_pc\" <> 'N' and x.\"_rc\" != x.\"_rp\"";
                  skip += 1;
                  _selectSQL = new StringBuilder("select top ").append(take).append(" start at ").append(skip).append(" ").append(_selectSQL).toString();
                  GenericList<Object1> _outList = new GenericList<Object1>();
                  AbstractEntity.findWithoutParameters(_conn, skip, take, _outList, _selectSQL, Object1.class);
                  return _outList;
            }
      }

      public static GenericList<Object1> getPendingObjects() {
            return getPendingObjects(0, Integer.MAX_VALUE);
      }

      /**
       * Same filter limited to one pending-change code, bound as a parameter. Rows are bound here
       * one at a time rather than through AbstractEntity.
       */
      public static GenericList<Object1> getPendingObjects(char pendingChange, int skip, int take) {
            skip += 1; // ulj uses 1 base rather than 0
            ConnectionWrapper _conn = _getConn();
            synchronized (BinaryLengthDB.class) {
                  GenericList<Object1> result = new GenericList<Object1>();
                  try {
                        String _selectSQL = " x.\"a\",x.\"b\",x.\"pending\",x.\"_pc\",x.\"_rp\",x.\"_rf\"," + "x.\"c\",x.\"_rc\",x.\"_ds\" from \"binarylength_1_0_object1\" x " + "where x.\"_pc\" = ? and x.\"_rc\" != x.\"_rp\"";
                        _selectSQL = new StringBuilder("select top ").append(take).append(" start at ").append(skip).append(" ").append(_selectSQL).toString();
                        PreparedStatement ps = StatementUtil.prepareStatement(_conn, _selectSQL);
                        StatementUtil.setChar(_conn, ps, "pendingChange", 1, pendingChange);
                        ResultSet rs = ps.executeQuery();
                        int count = 0;
                        while (ResultUtil.next(rs)) {
                              Object1 entity = new Object1();
                              entity.bind(rs);
                              count++;
                              result.add(entity);
                        }
                        ResultUtil.close(rs, count);
                        StatementUtil.close(ps);
                        rs = null;
                        ps = null;
                        _selectSQL = null;
                        ConnectionUtil.autoCommit(_conn);
                  } catch (ULjException ex) {
                        ConnectionUtil.autoRollback(_conn);
                        throw new PersistenceException(ex.toString(), ex);
                  }
                  return result;
            }
      }

      public static GenericList<Object1> getPendingObjects(char pendingChange) {
            return getPendingObjects(pendingChange, 0, Integer.MAX_VALUE);
      }

      /**
       * Looks up log records by entity name "Object1" and keyToString, so an unkeyed instance
       * queries key "0".
       */
      public GenericList<LogRecord> getLogRecords() {
            return LogRecordImpl.findByEntity("Object1", keyToString());
      }

      /**
       * Direct update and delete always throw NoSuchOperationException; changes go through save,
       * create or merge.
       */
      public void update() {
            throw new NoSuchOperationException();
      }

      public void delete() {
            throw new NoSuchOperationException();
      }

      /**
       * Only code 'C' maps to a name. 'D', 'U' and any other code fall through to null.
       */
      public String getLastOperation() {
            if (getPendingChange() == 'C') {
                  return "create";
            } else if (getPendingChange() == 'D') {
            } else if (getPendingChange() == 'U') {
            }
            return null;
      }

      void _cascadeUpdateReplayCounter() {
      }

      public static Object1 __fromJSON(Object _json) {
            return fromJSON(_json);
      }

      /**
       * Non-null input must be a JsonObject, or the cast throws ClassCastException.
       */
      static Object1 fromJSON(Object _json) {
            if (_json == null) {
                  return null;
            }
            Object1 _obj = new Object1();
            _obj._fromJSON((JsonObject) _json);
            return _obj;
      }

      /**
       * Reads the keys _toJSON writes, including the replay counter under "_rc". The _op code sets
       * at most one of the new, dirty and deleted flags ('U' gives dirty only), and any other code
       * clears all three. The original state is left untouched.
       */
      void _fromJSON(JsonObject _json) {
            __a = _json.getInt("a");
            __b = _json.getBinary("b");
            __pending = _json.getBoolean("pending");
            __pendingChange = _json.getChar("pendingChange");
            __replayPending = _json.getLong("replayPending");
            __replayFailure = _json.getLong("replayFailure");
            __surrogateKey = _json.getLong("surrogateKey");
            __replayCounter = _json.getLong("_rc");
            __disableSubmit = _json.getBoolean("disableSubmit");
            // Convert Sync operation to a more reasonable value
            char _op = _json.getChar("_op");
            _isNew = (_op == 'C');
            _isDirty = (_op == 'U');
            _isDeleted = (_op == 'D');
      }

      public static JsonObject __toJSON(Object1 _object) {
            return toJSON(_object);
      }

      static JsonObject toJSON(Object1 _object) {
            return toJSON(_object, false);
      }

      static JsonObject toJSON(Object1 _object, boolean buildGraph) {
            if (_object == null) {
                  return null;
            }
            return _object._toJSON(buildGraph);
      }

      JsonObject _toJSON() {
            return _toJSON(false);
      }

      /**
       * Writes each column under its field name, with the replay counter as "_rc". The _op value
       * is 'C' for a new instance, otherwise the stored pending-change code.
       */
      JsonObject _toJSON(boolean buildGraph) {
            JsonObject _json = new JsonObject();
            _json.put("a", new Integer(getA()));
            _json.put("b", getB());
            _json.put("pending", new Boolean(getPending()));
            _json.put("pendingChange", new Character(getPendingChange()));
            _json.put("replayPending", new Long(getReplayPending()));
            _json.put("replayFailure", new Long(getReplayFailure()));
            _json.put("surrogateKey", new Long(getSurrogateKey()));
            _json.put("_rc", new Long(getReplayCounter()));
            _json.put("disableSubmit", new Boolean(getDisableSubmit()));
            // Set the operation expected by sync
            if (isNew()) {
                  _json.put("_op", 'C');
            } else {
                  _json.put("_op", getPendingChange());
            }
            // The "?" key carries the fully qualified type name alongside the field values.
            _json.put("?", "BinaryLength.Object1");
            return _json;
      }

      public static GenericList<Object1> __fromJSONList(Object array) {
            return fromJSONList(array);
      }

      public static JsonArray __toJSONList(GenericList<Object1> array) {
            return toJSONList(array);
      }

      /**
       * A null array gives null. Each element must be a JsonObject or null, and null elements
       * become null entries.
       */
      static GenericList<Object1> fromJSONList(Object array) {
            JsonArray _array = (JsonArray) array;
            if (_array != null) {
                  int _size = _array.size();
                  GenericList<Object1> _list = new GenericList<Object1>(_size);
                  for (Object __o : _array) {
                        _list.add(fromJSON((JsonObject) __o));
                  }
                  return _list;
            }
            return null;
      }

      static JsonArray toJSONList(GenericList<Object1> _list) {
            return toJSONList(_list, false);
      }

      /**
       * A null list gives null; otherwise element order is kept and null elements become null
       * entries through toJSON.
       */
      static JsonArray toJSONList(GenericList<Object1> _list, boolean buildGraph) {
            if (_list != null) {
                  JsonArray array = new JsonArray(_list.size());
                  Iterator<Object1> it = _list.iterator();
                  while (it.hasNext()) {
                        Object1 __o = it.next();
                        array.add(toJSON(__o, buildGraph));
                  }
                  return array;
            }
            return null;
      }
}
