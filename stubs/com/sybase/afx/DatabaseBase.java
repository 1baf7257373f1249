// Stand-in for com.sybase.afx.DatabaseBase: helpers of the generated database class.
package com.sybase.afx;

import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.ulj.DataSourceInfo;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.afx.util.StringUtil;
import com.sybase.collections.GenericList;
import com.sybase.collections.StringList;
import com.sybase.persistence.ConnectionProfile;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.MobileBusinessObject;
import com.sybase.persistence.PersistenceException;

import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ULjException;

import java.io.File;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

public class DatabaseBase
{
    /** The value of key in a "key=value;key=value" list; null when the key is missing. */
    public static String extractValue(String key, String list)
    {
        for (String pair : list.split(";"))
        {
            int eq = pair.indexOf('=');
            if (eq >= 0 && pair.substring(0, eq).trim().equals(key))
            {
                return pair.substring(eq + 1).trim();
            }
        }
        return null;
    }

    /** The MBO names of the comma separated groups, each once, in order. */
    public static String[] getMBONames(String syncGroups, Hashtable groupToVectorOfMboNames)
    {
        Set<String> names = new LinkedHashSet<String>();
        for (String group : StringUtil.getCommaSeparatedList(syncGroups))
        {
            Vector mboNames = (Vector) groupToVectorOfMboNames.get(group);
            if (mboNames != null)
            {
                for (Object name : mboNames)
                {
                    names.add((String) name);
                }
            }
        }
        return names.toArray(new String[0]);
    }

    public static boolean databaseExists(DataSourceInfo dsi)
    {
        return ConnectionUtil.getStoreFile(dsi).exists();
    }

    /** Closes the connections of every thread, then removes H2's files of the database. */
    public static void deleteDatabase(DataSourceInfo dsi)
    {
        ConnectionUtil.closeConnections(dsi);
        ConnectionUtil.getStoreFile(dsi).delete();
        new File(dsi.getDatabaseFile() + ".trace.db").delete();
    }

    /** Runs the statements in one transaction. */
    public static void executeBatchSQLs(ConnectionWrapper conn, StringList sqls)
    {
        try
        {
            for (String sql : sqls)
            {
                PreparedStatement ps = StatementUtil.prepareStatement(conn, sql);
                ps.execute();
                StatementUtil.close(ps);
            }
            ConnectionUtil.autoCommit(conn);
        }
        catch (ULjException ex)
        {
            ConnectionUtil.autoRollback(conn);
            throw new PersistenceException(ex.toString(), ex);
        }
    }

    public static String getSyncUsername(ConnectionProfile syncProfile)
    {
        return syncProfile.getUserName();
    }

    public static void submitPendingOperationsList(GenericList<? extends MobileBusinessObject> list)
    {
        for (MobileBusinessObject entity : list)
        {
            entity.submitPending();
        }
    }
}
