// Stand-in for com.sybase.afx.util.StringUtil: string helpers.
package com.sybase.afx.util;

import com.sybase.collections.StringList;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class StringUtil
{
    /** A null string equals nothing, not even null. */
    public static boolean equal(String a, String b)
    {
        return a != null && a.equals(b);
    }

    public static String toString(String value)
    {
        return value;
    }

    /** The non-empty items of a comma separated list, trimmed. */
    public static StringList getCommaSeparatedList(String list)
    {
        StringList items = new StringList();
        for (String item : list.split(","))
        {
            if (!item.trim().isEmpty())
            {
                items.add(item.trim());
            }
        }
        return items;
    }

    public static String join(List<String> items, String separator)
    {
        return String.join(separator, items);
    }

    public static byte[] toUTF8(String value)
    {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
