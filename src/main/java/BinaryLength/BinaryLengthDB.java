/*
 * Static entry point for a local UltraLiteJ database and its sync with a server; the class is
 * never instantiated. Static initializers fix the connection profile, the sync profile and a
 * process id. getDSI builds and caches the data source that getConnection uses, and a missing
 * database is built on first connect by createDatabase, which lays out the tables and the
 * "default", "system" and "initialSync" publications. The synchronize overloads pack
 * personalization values into a chunked Base64 JSON parameter, run the sync, and report to the
 * callback handler or a SyncStatusObserver. Many methods lock on the class object, and because
 * that lock is reentrant they can call each other, as loginToSync does.
 */
package BinaryLength;

import BinaryLength.intrnl.BinaryLengthDBMetaData;
import BinaryLength.intrnl.OperationReplay;

import com.sybase.afx.DatabaseBase;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.ulj.DataSourceInfo;
import com.sybase.afx.ulj.DynamicQuery;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.afx.util.BinaryUtil;
import com.sybase.afx.util.PidUtil;
import com.sybase.afx.util.StringUtil;
import com.sybase.collections.GenericList;
import com.sybase.collections.StringList;
import com.sybase.persistence.AbstractLogger;
import com.sybase.persistence.AttributeTest;
import com.sybase.persistence.CallbackHandler;
import com.sybase.persistence.ConnectionProfile;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.DatabaseClass;
import com.sybase.persistence.DefaultCallbackHandler;
import com.sybase.persistence.LogRecord;
import com.sybase.persistence.Logger;
import com.sybase.persistence.ObjectSyncStatusData;
import com.sybase.persistence.PersistenceException;
import com.sybase.persistence.Query;
import com.sybase.persistence.QueryResultSet;
import com.sybase.persistence.SyncStatusListener;
import com.sybase.persistence.SynchronizationContext;
import com.sybase.persistence.SynchronizationGroup;
import com.sybase.persistence.SynchronizeException;
import com.sybase.reflection.DatabaseMetaData;

import ianywhere.ultralitej.ConfigFile;
import ianywhere.ultralitej.Connection;
import ianywhere.ultralitej.DatabaseManager;
import ianywhere.ultralitej.IndexSchema;
import ianywhere.ultralitej.StreamHTTPParms;
import ianywhere.ultralitej.StreamHTTPSParms;
import ianywhere.ultralitej.SyncObserver;
import ianywhere.ultralitej.SyncParms;
import ianywhere.ultralitej.SyncResult;
import ianywhere.ultralitej.TableSchema;
import ianywhere.ultralitej.ULjException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class BinaryLengthDB
{

    /**
     * Shared metadata for the whole database, built once in the static block below and used by
     * getMetaData, getMetaClass and executeQuery.
     */
    private static BinaryLengthDBMetaData META_DATA;
    static
    {
        META_DATA = new BinaryLengthDBMetaData();
    }

    static public DatabaseMetaData getMetaData()
    {
        return META_DATA;
    }

    static public DatabaseClass getMetaClass()
    {
        return DatabaseClass.getInstance(META_DATA, BinaryLengthDB_RM.instance);
    }

    /**
     * Private so the class is used only through its static members.
     */
    private BinaryLengthDB()
    {
    }

//
// Cache variable for application to store callback information
//

	private static CallbackHandler _callbackHandler = null;

	/**
	 * Cached data source, filled on the first getDSI call and reused afterwards.
	 */
	private static DataSourceInfo DSI;

	/**
	 * Process id from PidUtil, set at the end of the second static block; synchronize sends it in
	 * the JSON parameters and appends it to the sync password.
	 */
	private static String _pid;

    //This flag indicate the creation of database is completed.
	private static boolean _created = false;

    /**
     * Logger whose records are created as LogRecordImpl objects, the same type that getLogRecords
     * and submitLogRecords query.
     */
    private static Logger _logger = new AbstractLogger ()
    {
        protected LogRecord  createRealLogRecord ()
        {
            return new LogRecordImpl ();
        }
    };
	
	//
	// Initialize the profile. Used to control the behavior of the components
	//

	private static ConnectionProfile _profile =
			new ConnectionProfile("binaryLength1_0");

	/**
	 * Runs after the _profile field initializer because static initializers run in textual order.
	 * A registered profile with the same name replaces the new one. Only a newly made profile gets
	 * the default database file and a page size of 16384, so the settings of a registered profile
	 * are left as they are.
	 */
	static
	{
		ConnectionProfile foundProfile = ConnectionProfile.find(_profile.getName());
		if (foundProfile != null)
		{
			_profile = foundProfile;
		}
		else
		{
			_profile.setProperty("databaseFile", "binaryLength1_0.ulj");
			getConnectionProfile().setPageSize(16384);

		}
		// The sync profile is handled the same way: a registered one is attached to _profile;
		// otherwise the one that getSynchronizationProfile already returns gets a default server,
		// port 2480, http and the "default" domain.
		ConnectionProfile foundSyncProfile = ConnectionProfile.find(getSynchronizationProfile().getName());
		if (foundSyncProfile != null)
		{
			_profile.setSyncProfile(foundSyncProfile);
		}
		else
		{
			getSynchronizationProfile().setServerName("mlserver.example");
			getSynchronizationProfile().setPortNumber(2480);
			getSynchronizationProfile().setNetworkProtocol("http");
			// Stream params are a semicolon list of key=value pairs; synchronize later reads the
			// trusted certificates and the URL suffix from it with DatabaseBase.extractValue.
			getSynchronizationProfile().setNetworkStreamParams("trusted_certificates=;" + "url_suffix=" );

			getSynchronizationProfile().setDomainName("default");

		}

		_pid = PidUtil.getId();


	}


	public static ConnectionProfile getConnectionProfile()
	{
		return _profile;
	}

	public static ConnectionProfile getSynchronizationProfile()
	{
		// The sync profile hangs off the connection profile, so replacing _profile in the static
		// block also changes what this returns.
		return _profile.getSyncProfile();
	}

	//
	// Only one callback handler is kept in the system; the default one is created
	// on first use. The application can call registerCallbackHandler to replace it.
	// Synchronized in case multiple threads are trying to register.
	//
	public static CallbackHandler getCallbackHandler()
	{
		synchronized(BinaryLengthDB.class)
		{
			if(_callbackHandler == null){
				registerCallbackHandler(new DefaultCallbackHandler());
			}
			return _callbackHandler;
		}
	}

	/**
	 * Replaces the single handler; passing null makes the next getCallbackHandler call install a
	 * new DefaultCallbackHandler.
	 */
	public static void registerCallbackHandler(CallbackHandler _handler)
	{
		synchronized(BinaryLengthDB.class)
		{
			_callbackHandler = _handler;
		}
	}

	/**
	 * Returns a connection for the cached data source. On a ULjException with code -954 or -974 it
	 * first creates the database. For any other code it skips creation but still retries once, and
	 * a second failure is wrapped in a PersistenceException.
	 */
	public static ConnectionWrapper  getConnection()
	{ 
    	ConnectionWrapper _cw;
    	// If the database is missing, create it and try once more.
    	try
    	{
    		_cw = ConnectionUtil.getConnection(getDSI());
  		}
  		catch (ULjException e)
  		{
  			if(e.getErrorCode() == -954 ||e.getErrorCode() ==-974)
  				createDatabase();
  			try
  			{
  				_cw = ConnectionUtil.getConnection(getDSI());
  			}
  			catch(ULjException e1)
  			{
  				throw new PersistenceException(e1.getMessage() ,e1);
  			}

  		}
  		return _cw;
    }


	private static void clearConnection ()
	{
        ConnectionUtil.clearConnection (getDSI ()) ; 
	}

    
    public static void  openConnection()
    {
        getConnection(); 
    }

    /**
     * Fetches the connection before closing it, so a call with no open connection may open, or
     * even create, the database first.
     */
    public static void closeConnection()
    {
        getConnection().close(); 
        clearConnection(); 
    }
    
    
	private static String getDbPath()
	{		
		return _profile.getProperty("databaseFile");
	}
	
	/**
	 * Builds the data source once and caches it in DSI. If building the configuration fails, the
	 * PersistenceException leaves DSI unset, so the next call tries again.
	 */
	private static DataSourceInfo  getDSI()
	{

		if(DSI != null) return DSI;
		DataSourceInfo _dsi = new DataSourceInfo();
		_dsi.setDatabaseFile (getDbPath());
		
		try
		{
		    // The configuration is made for the path in the profile's databaseFile property. Lazy
		    // index loading is switched on, page and cache size come from the profile, and a
		    // password is set only when the profile has an encryptionKey property.
		    ConfigFile config = DatabaseManager.createConfigurationFile(_dsi.getDatabaseFile());
		    config.setLazyLoadIndexes(true); 
		    config.setPageSize(getConnectionProfile().getPageSize());
		    config.setCacheSize(getConnectionProfile().getCacheSize());
		    
		    if(getConnectionProfile().getProperty("encryptionKey") != null)
		    {
		        config.setPassword(getConnectionProfile().getProperty("encryptionKey"));
		    }
		    	
		    _dsi.setConfiguration(config);
		}
		catch(Exception ex)
		{
    		throw new PersistenceException(ex.toString() ,ex);
		}
		
		_dsi.setThreadLocal(true);
		DSI = _dsi;
		return _dsi ;
	}	
	
	
	
	/**
     * Synchronizes the given comma separated groups and reports begin, failure and end to the callback handler.
    */
    private static void synchronize(String synchronizationGroups, Object userContext, SyncStatusListener listener)
    {
    	// The callback sees status 1 before the sync, then 4 on success, or 5 with the exception
    	// on failure; all three calls share this context and the same group list.
    	SynchronizationContext syncContext = new SynchronizationContext();
    	syncContext.setUserContext(userContext);
    	 
    	GenericList<SynchronizationGroup> sgs = new GenericList<SynchronizationGroup>();
		// Example: "default,system" yields two SynchronizationGroup objects for the callback,
		// while the original comma separated string is what gets synchronized.
		for (String sg : StringUtil.getCommaSeparatedList(synchronizationGroups)) {
    		sgs.add(getSynchronizationGroup(sg));
    	}
        syncContext.setStatus(1);
        int _action = getCallbackHandler().onSynchronize(sgs, syncContext);
        // A callback result of 0 cancels the run: nothing is synchronized and no end status is
        // reported.
        if(_action == 0) return;
         
        try 
	    {
	        // Runs all listed groups in one call of the two-argument overload with no progress
	        // listener, so the whole string becomes the publication list.
	        synchronize(synchronizationGroups, null);
        } catch(SynchronizeException ex) {
            syncContext.setException(ex); 
            syncContext.setStatus(5);
            getCallbackHandler().onSynchronize(sgs, syncContext);
            // The failure status is sent before the exception is rethrown, so the handler learns
            // of it even when the caller does not catch it.
            throw ex;
        }
        syncContext.setStatus(4);
        getCallbackHandler().onSynchronize(sgs, syncContext);
		
    }
   
   /**
     * Synchronizes the table.
     */
    public static void synchronize(String synchronizationGroup)
    {
        synchronize(synchronizationGroup, null, null);
    }
    
    /**
    * Determine if the synchronization group has been synchronized. False means never synchronized.
    */
    public static boolean isSynchronized(String synchronizationGroup) {
   	    // Never synchronized means a last download time of zero. A ULjException while reading it
   	    // also yields zero, so that case counts as not synchronized.
   	    synchronized(BinaryLengthDB.class)
        {  
            Date _lastSyncTime = getLastSynchronizationTime(synchronizationGroup) ;
            return _lastSyncTime.getTime() > 0 ;
 	    }
    }      
    
    public static Date getLastSynchronizationTime(String synchronizationGroup)
    {
        synchronized(BinaryLengthDB.class)
        {    
            try {                 
               ConnectionWrapper _conn = getConnection(); 
               Connection  connection = (Connection)_conn.getConnection() ;
              
               return connection.getLastDownloadTime(synchronizationGroup);
            } catch (ULjException ex)
            {
                // Epoch zero stands in for an unreadable time, which isSynchronized reads as never
                // synchronized.
                return new Date(0);  
            }      
       	}
    }

    /**
     * Synchronizes the "default" synchronization group.
     *
     * @param listener a SyncStatusListener to get the synchronization status.
     */
    public static void synchronize(SyncStatusListener listener)
    {
        synchronize("default", listener);
    }

    /**
     * Synchronizes the table(s) of the given synchronization group.
     *
     * @param synchronizationGroup the name of the synchronization group
     * @param listener a SyncStatusListener to get the synchronization status.
     */
    public static void synchronize(String synchronizationGroup, SyncStatusListener listener)
    {
        // Holds the class lock for the whole sync, so only one sync runs at a time through this
        // method. Nested calls from the same thread, such as the "system" attempt below, still get
        // in.
        synchronized(BinaryLengthDB.class)
        {
        	String mlServerHost = getSynchronizationProfile().getServerName();
    	    int mlServerPort = getSynchronizationProfile().getPortNumber();
    	    String syncUsername = getSynchronizationProfile().getUserName();
    	    String syncPassword = getSynchronizationProfile().getPassword();
    	    // The "os" property is set only by onlineLogin; when it is absent, no os key goes into
    	    // the parameters.
    	    String sysPlatform = getSynchronizationProfile().getProperty("os");

        	SyncParms syncParams = null;
            try
            {    
        		// Each call returns a new PersonalizationParameters, so the credentials set here
        		// affect only this object, whose lists feed the JSON below.
        		PersonalizationParameters pp = getPersonalizationParameters();
      	        pp.setUsername(syncUsername);
        	    pp.setPassword(syncPassword);
        	     
        	     // The domain is added only after the personalization object got the bare name,
        	     // e.g. user "u1" in domain "default" is sent as "u1@default".
        	     syncUsername = syncUsername + "@" + getSynchronizationProfile().getDomainName();
        	     
        	     // Server personalization keys go in first with their real values, then the
        	     // session keys, then the fixed keys publications, pid and os.
        	     JsonObject json = new JsonObject();
                 // Put personalization parameters in.               
                 GenericList<ServerPersonalization> listServerPersonalization = pp.getListServerPK();
                 Iterator<ServerPersonalization> serverIterator = listServerPersonalization.iterator() ;
                 while(serverIterator.hasNext())
                 {
                     ServerPersonalization item = serverIterator.next(); 
                     json.put(item.getKey_name(),item.getRealValue()); 
                 } 
                 
                 
                 GenericList<SessionPersonalization> sessionServerPersonalization = pp.getListSessionPK();
                 Iterator<SessionPersonalization> sessionIterator = sessionServerPersonalization.iterator() ;
                 while(sessionIterator.hasNext())
                 {
                	 SessionPersonalization item = sessionIterator.next(); 
                     json.put(item.getKey_name(),item.getValue());	 
                 }
                
        	     json.put("publications" , synchronizationGroup);
        	         	     
        	     json.put("pid", _pid);
        	      
        	     if(sysPlatform != null)
        	     {
        	         json.put("os",sysPlatform); 
        	     }
        	     
        	     String jsonText  = json.toString();  
        	     
        	     
        	     // The JSON text is UTF-8 encoded and then Base64 encoded, so the chunk limits
        	     // below count Base64 characters.
        	     byte[] bin = StringUtil.toUTF8(jsonText);
        	     String authParam = BinaryUtil.toStringBase64(bin);
        	     
        	     
        	     // Compared ignoring case, so "HTTPS" also selects the secure stream.
        	     boolean isHttps = getSynchronizationProfile().getNetworkProtocol().equalsIgnoreCase("https");
        	     
        	     // The encoded parameters are split into 16 chunks of at most 128 characters.
        	     int maxLen = 128; 
        	     // Ceiling division: a 300-character parameter gives (300 + 127) / 128 = 3 chunks.
        	     // Anything over 16 * 128 = 2048 characters gives more than 16 chunks and is
        	     // rejected before any connection is opened.
        	     int size =(authParam.length() + maxLen -1) / maxLen;
        	     if(size > 16)
        	     {
        	    	 throw new SynchronizeException("the whole length of personalization parameters exceeds the limit of authenticate parameters and the safe length is 512 bytes");  
        	     }
        	     // Always 16 slots: with 3 chunks, slots 0 to 2 hold characters 0-127, 128-255 and
        	     // 256-299, and slots 3 to 15 hold the filler "x".
        	     String[] authList = new String[16];
                 for(int i = 0; i < size ; i++)
                 {
                     // The end index is clamped to the string length, so the last chunk may be
                     // shorter than 128 characters.
                     authList[i] = authParam.substring(i * maxLen,((i+1) * maxLen) < authParam.length() ? (i+1) * maxLen : authParam.length());  
                 }
                 for(int i = size; i < 16 ; i++ )
                 {
                     authList[i] = "x"; 
                 }
                 
                 
                 // The capacity is only a starting size for the buffer. The result is the 16 slots
                 // joined by commas, so it always has 15 commas whatever the chunk count.
                 StringBuffer sb = new StringBuffer(authParam.length() + size + 1);
                 for(int i = 0;i< 16; i++)
                 {
                	 if(i != 0) sb.append(","); 
                	 sb.append(authList[i]) ;
                 } 
                 authParam = sb.toString();
                 

              ConnectionWrapper _conn = getConnection() ;  
              Connection conn = (Connection)_conn.getConnection() ;
               
              // isHttps also decides below whether the stream parameters are cast to
              // StreamHTTPSParms.
              int stream_type =SyncParms.HTTP_STREAM;
              if(isHttps)
              {
            	  stream_type = SyncParms.HTTPS_STREAM ;  
              }
              
              
              
              // The second argument is built from the domain, e.g. "default_binarylength.1_0" for
              // the "default" domain.
              syncParams = conn.createSyncParms(stream_type, syncUsername,
            			getSynchronizationProfile().getDomainName() + "_" + "binarylength.1_0");
              StreamHTTPParms streamParms = syncParams.getStreamParms();
     
              if(isHttps)
              {
                  // The cast holds only because stream_type was set to HTTPS_STREAM for the same
                  // isHttps value.
                  String ts = DatabaseBase.extractValue("trusted_certificates", getSynchronizationProfile().getNetworkStreamParams() );
                  ((StreamHTTPSParms) streamParms).setTrustedCertificates (ts);
              }
              

              streamParms.setHost(mlServerHost);
              streamParms.setPort(mlServerPort);
              String urlSuffix = DatabaseBase.extractValue("url_suffix", getSynchronizationProfile().getNetworkStreamParams() );
              // The URL suffix is set only when the stream params hold a non-empty value for it.
              if(urlSuffix != null && urlSuffix.length() != 0)
                  streamParms.setURLSuffix (urlSuffix);

            	 // A password is set only when the profile has one, with the process id appended
            	 // after an "@".
            	 if(syncPassword != null)
            	 {	 
            		syncPassword = syncPassword + "@" + _pid; 
              		syncParams.setPassword(syncPassword);  
            	 } 
            
              syncParams.setAuthenticationParms(authParam);
              
              // The group name goes both into the JSON above and into the publication list. When
              // called from the three-argument overload it may be a comma separated list.
              syncParams.setPublications(synchronizationGroup);

              // A progress observer is attached only when a listener is given; it turns table
              // names into names through getTableMBOMap and gets this group's names from
              // getPublications.
              if(listener != null) 
              {	 
            	  String [] mboNames = DatabaseBase.getMBONames (synchronizationGroup, getPublications());
            	  Hashtable tableMBOMap = getTableMBOMap ();
            	  syncParams.setSyncObserver(new SyncStatusObserver(listener, getSynchronizationProfile().toSyncConnection(), mboNames, tableMBOMap));
              }
              
              StatementUtil.traceSynchronize(synchronizationGroup);
              conn.synchronize(syncParams);
              
              // Reached only after conn.synchronize returns without throwing.
              OperationReplay.finish();
                
            }
            catch (ULjException ex)
            {
              String exMsg = ex.toString() ;
              // For this error code, the stream error code and message from the sync result are
              // appended to the message.
              if(ex.getErrorCode() == -85 )
              {
                  exMsg += "Details:\n";
                  exMsg += "StreamErrorCode = " + syncParams.getSyncResult().getStreamErrorCode() +"\n";
                  exMsg += "StreamErrorMessage = " + syncParams.getSyncResult().getStreamErrorMessage()+"\n";
                	
              }
              // For a group other than "system" that fails with code -857, where the message lacks
              // INVALID_MOBILINK_ID_OR_PASSWORD, a "system" sync is attempted and any error from
              // it is ignored; the original failure is still thrown. The "system" test keeps that
              // attempt from setting off another one.
              if(!"system".equals(synchronizationGroup) && ex.getErrorCode() == -857 && ex.getMessage().indexOf("INVALID_MOBILINK_ID_OR_PASSWORD") == -1)
              {
            	  try {
            	     synchronize("system",null);
            	  } catch(Exception e) {
            		  
            	  }
              }
              throw new SynchronizeException(exMsg, ex);
            }
            catch (Exception ex)
            {
            	// Any other exception, such as a PersistenceException from getConnection, is
            	// wrapped as a SynchronizeException.
            	throw new SynchronizeException(ex.toString(), ex);
            }
        }

    }


    public static void synchronize()
    {
    	synchronized(BinaryLengthDB.class)
        {   
    	    synchronize("default", null);
    	}
    }
    
    public static void synchronizeIfNeeded()
    {
    	synchronizeIfNeeded("default");
    }

    /**
     * Syncs only while _needSync is true and clears it after a successful run; if synchronize
     * throws, the flag stays set for the next call.
     */
    public static void synchronizeIfNeeded(String synchronizationGroup)
    {
        synchronized(BinaryLengthDB.class)
        {
        	if(_needSync) {
        		synchronize(synchronizationGroup);
                _needSync = false;
        	}
        }
    }
    
    /**
     * Runs the "initialSync" group at most 2 times, as long as the key generator asks for it.
     */
    public static void initialSync ()
    {
        // Each pass asks KeyGenerator.initSync whether another initial sync is wanted, so at most
        // two "initialSync" runs happen. _needSync is true only while a run is in progress; a
        // failing run throws out of the loop and leaves it true, which lets a later
        // synchronizeIfNeeded call sync.
        synchronized(BinaryLengthDB.class)
        {
            int _limit = 2;
        	int _index = 1;
        	
        	
            for( ; _index <= _limit; ++_index)
            {
              boolean _sync = KeyGenerator.initSync();  
              
              if(!_sync) break;
              else {
                   _needSync = true;
                   synchronize("initialSync", null);
            	   _needSync = false;
              }
            }
            
    	}
    }

    /**
     * Tables whose name ends in _os are marked no-sync, so one layout serves both the local-only
     * copy and the synced table. The primary key is pending followed by c.
     */
    private static void createObject1Table(Connection _conn, String tableName) throws ULjException
    {
    	TableSchema table = _conn.createTable(tableName);
    	if(tableName.endsWith("_os")){
    	    table.setNoSync(true);
    	} else {
    	    table.setNoSync(false);
    	}
        table.createColumn("a", (short) 2, -1);
        table.createColumn("b", (short) 12, -1);
        table.createColumn("pending", (short) 24, -1);
        table.createColumn("_pc", (short) 9, 1);
        table.createColumn("_rp", (short) 20, -1);
        table.createColumn("_rf", (short) 20, -1);
        table.createColumn("c", (short) 20, -1);
        table.createColumn("_rc", (short) 20, -1);
        table.createColumn("_ds", (short) 24, -1);
        
        IndexSchema index = table.createPrimaryIndex( tableName + "_pk");
        index.addColumn("pending", (byte) 0);
        index.addColumn("c", (byte) 0);
            
    }
     
    /**
     * Same no-sync rule as createObject1Table; the key is pending followed by d.
     */
    private static void createLogRecordImplTable(Connection _conn, String tableName) throws ULjException
    {
    	TableSchema table = _conn.createTable(tableName);
    	if(tableName.endsWith("_os")){
    	    table.setNoSync(true);
    	} else {
    	    table.setNoSync(false);
    	}
        table.createColumn("e", (short) 2, -1);
        table.createColumn("f", (short) 2, -1);
        table.createColumn("g", (short) 9, 10);
        table.createColumn("h", (short) 9, 8000);
        table.createColumn("i", (short) 9, 100);
        table.createColumn("j", (short) 9, 256);
        table.createColumn("l", (short) 9, 100);
        table.createColumn("m", (short) 9, 100);
        table.createColumn("n", (short) 13, -1);
        table.createColumn("pending", (short) 24, -1);
        table.createColumn("_pc", (short) 9, 1);
        table.createColumn("_rp", (short) 20, -1);
        table.createColumn("_rf", (short) 20, -1);
        table.createColumn("d", (short) 20, -1);
        table.createColumn("_rc", (short) 20, -1);
        table.createColumn("_ds", (short) 24, -1);
        
        IndexSchema index = table.createPrimaryIndex( tableName + "_pk");
        index.addColumn("pending", (byte) 0);
        index.addColumn("d", (byte) 0);
            
    }
     
    /**
     * Synced table keyed on b alone.
     */
    private static void createOperationReplayTable(Connection _conn, String tableName) throws ULjException
    {
    	TableSchema table = _conn.createTable(tableName);
    	table.setNoSync(false);
        table.createColumn("a", (short) 9, 100);
        table.createColumn("c", (short) 9, 100);
        table.createColumn("d", (short) 9, 256);
        table.createColumn("e", (short) 10, -1);
        table.createColumn("f", (short) 9, 100);
        table.createColumn("g", (short) 10, -1);
        table.createColumn("h", (short) 10, -1);
        table.createColumn("i", (short) 10, -1);
        table.createColumn("j", (short) 24, -1);
        table.createColumn("b", (short) 20, -1);
        
        IndexSchema index = table.createPrimaryIndex( tableName + "_pk");
        index.addColumn("b", (byte) 0);
            
    }
     
    /**
     * The primary key spans domain, pkg, sync_group and cid, so each combination of the four is
     * one row.
     */
    private static void createSISSubscriptionTable(Connection _conn, String tableName) throws ULjException
    {
    	TableSchema table = _conn.createTable(tableName);
    	table.setNoSync(false);
        table.createColumn("device_id", (short) 9, 100);
        table.createColumn("user_name", (short) 9, 100);
        table.createColumn("h", (short) 9, 100);
        table.createColumn("i", (short) 24, -1);
        table.createColumn("admin_lock", (short) 24, -1);
        table.createColumn("l", (short) 2, -1);
        table.createColumn("m", (short) 9, 100);
        table.createColumn("n", (short) 9, 300);
        table.createColumn("domain", (short) 9, 100);
        table.createColumn("pkg", (short) 9, 100);
        table.createColumn("sync_group", (short) 9, 100);
        table.createColumn("cid", (short) 9, 100);
        
        IndexSchema index = table.createPrimaryIndex( tableName + "_pk");
        index.addColumn("domain", (byte) 0);
        index.addColumn("pkg", (byte) 0);
        index.addColumn("sync_group", (byte) 0);
        index.addColumn("cid", (byte) 0);
            
    }
    
    /**
     * Marked no-sync and placed in no publication, so its rows are not sent by any sync; keyed on
     * a.
     */
    private static void createOfflineAuthenticationTable(Connection _conn, String tableName) throws ULjException
    {
    	TableSchema table = _conn.createTable(tableName);
    	table.setNoSync(true);
        table.createColumn("b", (short) 2, -1);
        table.createColumn("a", (short) 9, 300);
        
        IndexSchema index = table.createPrimaryIndex( tableName + "_pk");
        index.addColumn("a", (byte) 0);
            
    }
    
    private static void createServerPersonalizationTable(Connection _conn, String tableName) throws ULjException
    {
    	TableSchema table = _conn.createTable(tableName);
    	table.setNoSync(false);
        table.createColumn("value", (short) 10 , -1);
        table.createColumn("user_defined", (short) 24, -1);
        table.createColumn("package_script_version", (short) 9, 300);
        table.createColumn("key_name", (short) 9, 300);
        table.createColumn("user_name", (short) 9, 300);
        table.createColumn("package_name", (short) 9, 300);
        table.createColumn("domain_name", (short) 9, 300);
        
        IndexSchema index = table.createPrimaryIndex( tableName + "_pk");
        index.addColumn("key_name", (byte) 0);
        index.addColumn("user_name", (byte) 0);
        index.addColumn("package_name", (byte) 0);
        index.addColumn("domain_name", (byte) 0);
            
    }
    
    /**
     * Synced key-range table keyed on remote_id and batch_id; it is part of all three
     * publications.
     */
    private static void createKeyGeneratorTable(Connection _conn, String tableName) throws ULjException
    {
    	TableSchema table = _conn.createTable(tableName);
    	table.setNoSync(false);
        table.createColumn("first_id", (short) 20, -1);
        table.createColumn("last_id", (short) 20, -1);
        table.createColumn("next_id", (short) 20, -1);
        table.createColumn("remote_id", (short) 9, 300);
        table.createColumn("batch_id", (short) 20, -1);
        
        IndexSchema index = table.createPrimaryIndex( tableName + "_pk");
        index.addColumn("remote_id", (byte) 0);
        index.addColumn("batch_id", (byte) 0);
            
    }
    
    /**
     * Same columns and key as createKeyGeneratorTable, but no-sync and in no publication.
     */
    private static void createLocalKeyGeneratorTable(Connection _conn, String tableName) throws ULjException
    {
    	TableSchema table = _conn.createTable(tableName);
    	table.setNoSync(true);
        table.createColumn("first_id", (short) 20, -1);
        table.createColumn("last_id", (short) 20, -1);
        table.createColumn("next_id", (short) 20, -1);
        table.createColumn("remote_id", (short) 9, 300);
        table.createColumn("batch_id", (short) 20, -1);
        
        IndexSchema index = table.createPrimaryIndex( tableName + "_pk");
        index.addColumn("remote_id", (byte) 0);
        index.addColumn("batch_id", (byte) 0);
            
    }

    
    /**
     * All table and publication creation sits between schemaCreateBegin and schemaCreateComplete;
     * any ULjException inside becomes a PersistenceException.
     */
    private static void createDatabase(Connection _conn)
    {
    	synchronized(BinaryLengthDB.class)
    	{   
    		try
    		{
    	        _conn.schemaCreateBegin();    
    	        createObject1Table(_conn, "binarylength_1_0_object1_os");
    	        createObject1Table(_conn, "binarylength_1_0_object1");
    	        createLogRecordImplTable(_conn, "binarylength_1_0_logrecordimpl_os");
    	        createLogRecordImplTable(_conn, "binarylength_1_0_logrecordimpl");
    	        createOperationReplayTable(_conn, "binarylength_1_0_operationreplay");
    	        createSISSubscriptionTable(_conn, "sup_sis_subscription");
    	        createOfflineAuthenticationTable(_conn, "co_binarylength_1_0_offlineauthentication");
    	        createServerPersonalizationTable(_conn, "personalization_key_values");
    	        createKeyGeneratorTable(_conn, "binarylength_1_0_keygenerator");
    	        createLocalKeyGeneratorTable(_conn, "co_binarylength_1_0_localkeygenerator");    	
    	        // The publication names are the group names that synchronize uses. The _os tables
    	        // and the offline authentication and local key generator tables are in none of
    	        // them.
    	        _conn.createPublication("default",
                        new String[] { 
                        "binarylength_1_0_object1" ,   
                        "binarylength_1_0_logrecordimpl" ,   
                        "binarylength_1_0_operationreplay" ,   
                        "sup_sis_subscription" ,   
                        "personalization_key_values" ,   
                        "binarylength_1_0_keygenerator", 
                         });
                
    	        _conn.createPublication("system",
                		new String[] {   
                        "binarylength_1_0_logrecordimpl" ,   
                        "binarylength_1_0_operationreplay" ,   
                        "personalization_key_values" ,   
                        "binarylength_1_0_keygenerator"});
                
                
                _conn.createPublication("initialSync",
                		new String[] {   
                        "personalization_key_values" ,   
                        "binarylength_1_0_keygenerator"});
                
                
                _conn.schemaCreateComplete();    
            	
            }
    	    catch (ULjException ex)
            {
            	throw new PersistenceException(ex.toString() ,ex);
            }

    	}
    }
    
	
	/**
	 * The unlocked _created check is a fast path. Inside the lock, databaseExists covers a
	 * database made by another thread or process, and calling it also fills DSI through getDSI
	 * before the field is read below.
	 */
	public static void createDatabase()
	{ 
        //if the database is already created, just return
        if(_created) return ;
      
    	synchronized(BinaryLengthDB.class)
		{   
            //the case that the database is created in other process or the _created flag is lost.
            if(databaseExists()) return ;
            
            // When no wrapper comes back, the schema step is skipped but _created is still set.
            ConnectionWrapper connWrapper = ConnectionUtil.createDatabase(DSI);
            if(connWrapper != null )
            {
            	Connection conn = (Connection)connWrapper.getConnection(); 
            	createDatabase(conn);
                   
            }
            _created = true; 
       	}
	}
	
	public static boolean databaseExists()
	{
		return DatabaseBase.databaseExists(getDSI());
	}
	
	/**
	 * Resets _created even when no database existed, so the next createDatabase call checks again.
	 */
	public static void deleteDatabase()  
	{
   	    synchronized(BinaryLengthDB.class)
		{  
		    if(databaseExists())
		    {
		    	DatabaseBase.deleteDatabase(getDSI()); 
		    }
		    _created = false; 
       	} 
	}
    
    /**
     * Deletes rows from the synced and _os tables but not from either key generator table; offline
     * authentication rows go only when keepClientOnly is false. Download times are then reset for
     * "default" and "system" where they were set, while "initialSync" keeps its time.
     */
    public static void cleanAllData(boolean keepClientOnly)  
    {
   	    synchronized(BinaryLengthDB.class)
		{   
         
         
         ConnectionWrapper _conn = getConnection();  
         DatabaseBase.executeBatchSQLs(_conn, getCleanDatabaseSQLs(keepClientOnly));  

         
         Connection conn = (Connection)_conn.getConnection() ;
         
                 
         try {
             if(isSynchronized("default")) {
                   conn.resetLastDownloadTime("default");
             }
             if(isSynchronized("system")) {
                   conn.resetLastDownloadTime("system");
             }
         } catch(ULjException ex) {
         	 throw new PersistenceException(ex.toString() ,ex);
         }         
           
       	}
    }


	/**
	 * Keeps the offline authentication rows.
	 */
	public static void cleanAllData()  
	{

       cleanAllData(true);
   
	}

    private static StringList getCleanDatabaseSQLs(boolean keepClientOnly)  
    {

        StringList _sqls = new StringList();
        _sqls.add("delete from \"binarylength_1_0_object1_os\"");
        _sqls.add("delete from \"binarylength_1_0_object1\"");
        _sqls.add("delete from \"binarylength_1_0_logrecordimpl_os\"");
        _sqls.add("delete from \"binarylength_1_0_logrecordimpl\"");
        _sqls.add("delete from \"binarylength_1_0_operationreplay\"");
        _sqls.add("delete from \"sup_sis_subscription\"");
        _sqls.add("delete from \"personalization_key_values\"");
         
        if(!keepClientOnly) {
            _sqls.add("delete from \"co_binarylength_1_0_offlineauthentication\"");
        }
        
        return _sqls ;
    }

	
	
	//
	// Get the user name that is used to synchronize.
	//

	public static String getSyncUsername()
	{
	    synchronized(BinaryLengthDB.class)
		{  
		return  DatabaseBase.getSyncUsername(getSynchronizationProfile());
		} 
	}
    
    //
    // This API should be used everywhere to pick up the states of the personalization
    // parameters.
    //
    public static PersonalizationParameters getPersonalizationParameters()
    {
       // Makes a new object on each call, so callers that change it must save through that same
       // object, as the login methods do with saveUserNamePassword.
       return new PersonalizationParameters(); 

    }
   

	public static String getPackageName()
	{
		return "binarylength:1.0";
	}
    
    
	protected static String getDomainName()
	{
	    return getSynchronizationProfile().getDomainName();
	}
    
	public static void submitPendingOperations()
	{
	    submitPendingOperations(null);
	}
	
	/**
	 * Acts only for a null or "default" group; any other name submits nothing. Object1 pending
	 * objects go in four passes: those marked C, then U, then D, then the full pending list.
	 */
	public static void submitPendingOperations(String synchronizationGroup)
	{
        synchronized(BinaryLengthDB.class)
		{     
        	
            if(synchronizationGroup == null || synchronizationGroup.equals ("default"))
	        {
                // Submit local pending Object1 operations
                
	            DatabaseBase.submitPendingOperationsList(Object1.getPendingObjects('C'));
                
	        }
            if(synchronizationGroup == null || synchronizationGroup.equals ("default"))
	        {
                // Submit local pending Object1 operations
              
	            DatabaseBase.submitPendingOperationsList(Object1.getPendingObjects('U'));
                
	        }
            if(synchronizationGroup == null || synchronizationGroup.equals ("default"))
	        {
                // Submit local pending Object1 operations
              
	            DatabaseBase.submitPendingOperationsList(Object1.getPendingObjects('D'));
                
	        }
            if(synchronizationGroup == null || synchronizationGroup.equals ("default"))
	        {
                // Submit local pending Object1 operations
              
	            DatabaseBase.submitPendingOperationsList(Object1.getPendingObjects());
                
	        }
	   	}

	
	}
	
	public static void cancelPendingOperations()
	{
        synchronized(BinaryLengthDB.class)
		{    
			// Only Object1 is covered, the one type that submitPendingOperations handles.
			Object1.cancelPendingOperations();
		}
	}
    
	/**
	 * Stores the OS name so later syncs send it, saves the credentials and runs "initialSync".
	 * Credentials are stored for offline use only after that sync returns; a failed sync throws
	 * before OfflineAuthentication.store runs.
	 */
	public static void onlineLogin(String username, String password)
	{
		
	    synchronized(BinaryLengthDB.class)
		{     
           getSynchronizationProfile().setProperty("os", PidUtil.getOSName());
           getSynchronizationProfile().setUserName(username);
           getSynchronizationProfile().setPassword(password);
           PersonalizationParameters _pp = getPersonalizationParameters();
           _pp.setUsername(getSynchronizationProfile().getUserName());
           _pp.setPassword(getSynchronizationProfile().getPassword());
           _pp.saveUserNamePassword();
           synchronize("initialSync",null);
           OfflineAuthentication.store(username, password);
        }
	

	}
    
	/**
	 * Sets and saves the credentials before the check, so they stay in the profile even when login
	 * returns false.
	 */
	public static boolean offlineLogin(String username, String password)
	{
		
	    synchronized(BinaryLengthDB.class)
		{   
           getSynchronizationProfile().setUserName(username);
           getSynchronizationProfile().setPassword(password);
    
           PersonalizationParameters _pp = getPersonalizationParameters();
           _pp.setUsername(getSynchronizationProfile().getUserName());
           _pp.setPassword(getSynchronizationProfile().getPassword());
           _pp.saveUserNamePassword();
           return OfflineAuthentication.login(username, password); 
           
        }
	
	

	}
	
	/**
	 * Tries offline login first and falls back to onlineLogin only when that returns false;
	 * initialSync runs in both cases. The nested methods take the same class lock again, which a
	 * reentrant monitor allows.
	 */
	public static void loginToSync(String username, String password)
	{
		
	    synchronized(BinaryLengthDB.class)
		{   
           getSynchronizationProfile().setUserName(username);
           getSynchronizationProfile().setPassword(password);
    
           if(!offlineLogin(username,password))
           {
            onlineLogin(username, password);
           }
           
           initialSync();
           
        }
	

	}
    
	
	public  static Logger getLogger()
	{
		return _logger;
	}

	
  	/**
  	 * Copies each LogRecordImpl into a list typed as the LogRecord interface; an empty result
  	 * gives an empty list.
  	 */
  	public static GenericList<LogRecord>  getLogRecords(Query query)
  	{
  	    GenericList<LogRecordImpl> _list = LogRecordImpl.findWithQuery(query);  
  	    GenericList<LogRecord> _logs = new GenericList<LogRecord>();
        for(int i = 0; i < _list.size(); i++)
        {
            _logs.addThis(_list.item(i)); 
        }
        return _logs;
	}
	

    
   	
	/**
	 * Selects records whose pending attribute equals "1" and submits each one in turn.
	 */
	public static void  submitLogRecords()
	{
	    Query _query = new Query ();
	    _query.setTestCriteria (AttributeTest.equal ("pending", "1"));
	    GenericList<LogRecordImpl> _list = LogRecordImpl.findWithQuery (_query);
        
	    for(int i = 0; i < _list.size (); i++)
	    {
	    	LogRecordImpl _clog = _list.item (i);
	    	_clog.submitPending ();
	    }
	}
    
	//
	// This is the listener for the events of synchronization
	//
    private static class SyncStatusObserver implements SyncObserver
    {
        private SyncStatusListener syncStatusListener;
        private com.sybase.persistence.Connection connection;
        private String [] mboNames;
        private Hashtable tableMBOMap;
        private String currentMBO;
        /**
         * Counts are copied from each SyncResult rather than summed, so they hold whatever totals
         * the latest event reported.
         */
        private long receivedByteCount;
        private int receivedRowCount;
        private long sentByteCount;
        private int sentRowCount;

        
        public SyncStatusObserver(SyncStatusListener syncStatusListener,
                          com.sybase.persistence.Connection connection,
                          String [] mboNames, Hashtable tableMBOMap)
        {
            this.syncStatusListener = syncStatusListener;
            this.mboNames = mboNames;
            this.tableMBOMap = tableMBOMap;
            this.connection = connection;
        }

        public boolean syncProgress(int syncStatusState, SyncResult result)
        {
            String tableName = result.getCurrentTableName();
            // currentMBO keeps its last value when an event has no table name, and becomes null
            // for a table absent from tableMBOMap.
            if(tableName != null)
            {
                currentMBO = (String)tableMBOMap.get(tableName);
            }

            // Unlisted states keep 0, the same code as state 1; states 5 and 6 both map to 4, and
            // 12 maps to 21.
            int state = 0;
            
            // Map the UltraLiteJ sync state to the listener's status code.
            switch(syncStatusState)
            {
            
            case 1:
                state = 0;
                break;

            case 4:
                state = 3;
                break;

            case 5:
            case 6:
                state = 4;
                break;
                
            case 8:
                state = 5;
                break;
                
            case 10:
                state = 6;
                break;
                
            case 12:
                state = 21;
                break;

            case 13:
                state = 9;
                break;

            case 14:
                state = 10;
                break;

            }

            receivedByteCount = result.getReceivedByteCount();
            receivedRowCount = result.getReceivedRowCount();
            sentByteCount = result.getSentByteCount();
            sentRowCount = result.getSentRowCount();
            // The listener's return value is handed straight back as this callback's result.
            return syncStatusListener.objectSyncStatus(new ObjectSyncStatusData(state, connection, currentMBO, mboNames, receivedByteCount, receivedRowCount, sentByteCount, sentRowCount));
        }
    }
    
    //
    // Publication info for synchronization: the MBO names of each synchronization group.
    //
    private static Hashtable getPublications()
    {
    	// Each group name maps to its names in the same order as the tables of the matching
    	// publication in createDatabase; synchronize passes this to DatabaseBase.getMBONames.
    	Hashtable hashtable = new Hashtable();
    	
    	Vector v = null;
    	
    	v = new Vector();
    	v.addElement("Object1");
        v.addElement("LogRecordImpl");
        v.addElement("OperationReplay");
        v.addElement("SISSubscription");
        v.addElement("ServerPersonalization");
        v.addElement("KeyGenerator");
    	
        hashtable.put("default", v);
        
    	v = new Vector();
    	v.addElement("LogRecordImpl");
        v.addElement("OperationReplay");
        v.addElement("ServerPersonalization");
        v.addElement("KeyGenerator");
    	
        hashtable.put("system", v);
        
    	v = new Vector();
    	v.addElement("ServerPersonalization");
        v.addElement("KeyGenerator");
    	
        hashtable.put("initialSync", v);
    	 
    	return hashtable;
    }
    

    /**
    * It returns a hashtable contains the table to its name mapping.
    */
    private static Hashtable getTableMBOMap()
    {
        // Covers the synced and co_ tables but not the _os copies.
        Hashtable hashtable = new Hashtable();
        
        hashtable.put("binarylength_1_0_object1", "Object1");

        hashtable.put("binarylength_1_0_logrecordimpl", "LogRecordImpl");

        hashtable.put("binarylength_1_0_operationreplay", "OperationReplay");

        hashtable.put("sup_sis_subscription", "SISSubscription");
        
        hashtable.put("co_binarylength_1_0_offlineauthentication", "OfflineAuthentication");

        hashtable.put("personalization_key_values", "ServerPersonalization");

        hashtable.put("binarylength_1_0_keygenerator", "KeyGenerator");

        hashtable.put("co_binarylength_1_0_localkeygenerator", "LocalKeyGenerator");

        return hashtable;
    }

    
  	/**
  	 * Runs the dynamic query against the shared metadata on the connection from getConnection,
  	 * turning a ULjException into a PersistenceException.
  	 */
  	public static QueryResultSet executeQuery(Query query)
	{
		try
		{
			return new DynamicQuery().executeQuery(getConnection(),META_DATA, query);
		}
		catch (ULjException ex)
		{
		    throw new PersistenceException(ex.toString() ,ex); 
		}
	}

 	public static SynchronizationGroup getSynchronizationGroup(String syncGroup)
    {
    	return BinaryLength.intrnl.SynchronizationGroup.getInstance(syncGroup);
    }

 	/**
 	 * Lists only "default", even though "system" and "initialSync" publications also exist.
 	 */
 	public static GenericList<SynchronizationGroup> getAllSynchronizationGroups() {
		GenericList<SynchronizationGroup> _sgs = new GenericList<SynchronizationGroup>();
		_sgs.add(BinaryLength.intrnl.SynchronizationGroup.getInstance("default")); 
		return _sgs;
	}
	
	/**
	 * Starts a new thread on each call and returns at once; the outcome is reported only through
	 * the callback handler.
	 */
	public static void beginSynchronize(GenericList<SynchronizationGroup> sgs, Object context) 
	{
		Thread _syncThread = new BackgroundSynchronizationThread (sgs, context);
		_syncThread.start();			
	}
    
	private static class BackgroundSynchronizationThread extends Thread
	{			
		private GenericList<SynchronizationGroup> _sgs ;
		private Object _userContext = null;
		
		BackgroundSynchronizationThread(GenericList<SynchronizationGroup> sgs, Object userContext)
		{
			_sgs = sgs;
			_userContext = userContext;
		}
		
		/**
		 * Joins the group names with commas, e.g. default and system become "default,system", and
		 * runs the overload that reports to the callback. An exception thrown there ends this
		 * thread after the handler has been told.
		 */
		@Override
		public void run() 
		{   
			List<String> _groups = new ArrayList<String>();
			for(SynchronizationGroup _sg:_sgs) {
				_groups.add(_sg.getName());
			}
			String _syncGroups = StringUtil.join(_groups,",");
			BinaryLengthDB.synchronize(_syncGroups, _userContext, null);
		}
		
	}   
	
	
  /**
   * Starts false; set only around initialSync runs and cleared by synchronizeIfNeeded after a
   * successful sync.
   */
  private static boolean _needSync;	
}
