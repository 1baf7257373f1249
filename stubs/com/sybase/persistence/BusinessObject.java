// Stand-in for com.sybase.persistence.BusinessObject: a business object kept in the local database.
package com.sybase.persistence;

public interface BusinessObject
{
}
