// Stand-in for com.sybase.persistence.LocalBusinessObject: a business object that stays on the device.
package com.sybase.persistence;

public interface LocalBusinessObject
{
}
