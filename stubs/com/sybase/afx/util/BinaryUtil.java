// Stand-in for com.sybase.afx.util.BinaryUtil: byte array helpers.
package com.sybase.afx.util;

import java.util.Arrays;
import java.util.Base64;

public class BinaryUtil
{
    public static boolean equal(byte[] a, byte[] b)
    {
        return Arrays.equals(a, b);
    }

    public static byte[] getNullableBinaryBase64(String text)
    {
        return text == null ? null : Base64.getDecoder().decode(text);
    }

    public static String toStringBase64(byte[] value)
    {
        return value == null ? null : Base64.getEncoder().encodeToString(value);
    }
}
