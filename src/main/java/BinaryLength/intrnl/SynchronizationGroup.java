/*
 * Wraps the SISSubscription record for one named synchronization group. The constructor builds a
 * SISSubscriptionKey from the first KeyGenerator's remote id, the profile's domain, the package
 * name and the group name. It then looks up the matching subscription, or creates an unsaved one
 * filled with those key fields, the sync username and the device id. The enable and interval
 * setters change only that in-memory record. save() copies the protocol, address and appname from
 * the profile and then persists the record.
 */
package BinaryLength.intrnl;

import BinaryLength.BinaryLengthDB;
import BinaryLength.KeyGenerator;

import com.sybase.afx.util.PidUtil;

public class SynchronizationGroup
  implements com.sybase.persistence.SynchronizationGroup
{
  private SISSubscription __sisSubscription;
  
  private SynchronizationGroup(String name)
  {
    SISSubscriptionKey _key = new SISSubscriptionKey();
    // Requires at least one KeyGenerator; if findAll returns an empty collection, next() throws
    // NoSuchElementException.
    _key.setClientId(KeyGenerator.findAll().iterator().next().getRemoteId());
    _key.setDomain(BinaryLengthDB.getSynchronizationProfile().getDomainName());
    _key.setPackage(BinaryLengthDB.getPackageName());
    _key.setSyncGroup(name);
    this.__sisSubscription = SISSubscription.find(_key);
    if (this.__sisSubscription == null)
    {
      this.__sisSubscription = new SISSubscription();
      this.__sisSubscription.setDomain(_key.getDomain());
      this.__sisSubscription.setPackage(_key.getPackage());
      this.__sisSubscription.setSyncGroup(_key.getSyncGroup());
      this.__sisSubscription.setClientId(_key.getClientId());
      this.__sisSubscription.setUsername(BinaryLengthDB.getSyncUsername());
      this.__sisSubscription.setDeviceId(PidUtil.getId());
    }
  }
  
  /**
   * Each call constructs a new wrapper and repeats the lookup, so two calls for the same name hold
   * separate record objects.
   */
  public static SynchronizationGroup getInstance(String name)
  {
    return new SynchronizationGroup(name);
  }
  
  @Override
  public String getName()
  {
    return this.__sisSubscription.getSyncGroup();
  }
  
  /**
   * There is no setter for the admin lock here, so this class can only read it.
   */
  public boolean getAdminLock()
  {
    return this.__sisSubscription.getAdminLock();
  }
  
  public boolean getEnableSIS()
  {
    return this.__sisSubscription.getEnable();
  }
  
  public void setEnableSIS(boolean enableSIS)
  {
    this.__sisSubscription.setEnable(enableSIS);
  }
  
  public int getInterval()
  {
    return this.__sisSubscription.getInterval();
  }
  
  public void setInterval(int interval)
  {
    this.__sisSubscription.setInterval(interval);
  }
  
  public void save()
  {
    // Falls back to "LIGHTWEIGHTPULL" and "sup" when the profile lacks protocol or appname;
    // address has no fallback.
    this.__sisSubscription.setProtocol(BinaryLengthDB.getSynchronizationProfile().getProperty("protocol", "LIGHTWEIGHTPULL"));
    this.__sisSubscription.setAddress(BinaryLengthDB.getSynchronizationProfile().getProperty("address"));
    this.__sisSubscription.setAppname(BinaryLengthDB.getSynchronizationProfile().getProperty("appname", "sup"));
    this.__sisSubscription.save();
  }
}
