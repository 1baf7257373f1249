// Stand-in for com.sybase.afx.util.PidUtil: the id of this process and the name of the system.
package com.sybase.afx.util;

public class PidUtil
{
    public static String getId()
    {
        return String.valueOf(ProcessHandle.current().pid());
    }

    public static String getOSName()
    {
        return System.getProperty("os.name");
    }
}
