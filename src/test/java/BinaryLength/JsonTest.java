/*
 * Sends entities and keys through JSON text and back. Each test serializes with the __toJSON or
 * toJSON methods, renders the result as a string, parses it again with JsonReader and compares the
 * fields one by one. The cases are an Object1 with a long key and bookkeeping fields, a list of
 * log records that includes one with null fields, and a primary key whose text must come back
 * exactly the same.
 */
package BinaryLength;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybase.afx.json.JsonReader;
import com.sybase.collections.GenericList;

import java.sql.Timestamp;

import org.junit.Test;

public class JsonTest
{
    @Test
    public void object1GoesThroughJsonText()
    {
        Object1 o = new Object1();
        o.setA(42);
        o.setB(new byte[] { 0, -1, 127 });
        // 9000000000 is beyond the int range, so this checks that the key survives as a full long
        // and is not cut to 32 bits.
        o.setSurrogateKey(9000000000L);
        o.setPendingChange('U');
        o.setReplayCounter(77);
        // The round trip goes through toString and JsonReader.parse, so the text form itself is
        // tested, not only the JSON object in memory.
        Object1 back = Object1.__fromJSON(JsonReader.parse(Object1.__toJSON(o).toString()));
        assertEquals(42, back.getA());
        assertArrayEquals(new byte[] { 0, -1, 127 }, back.getB());
        assertEquals(9000000000L, back.getSurrogateKey());
        assertEquals('U', back.getPendingChange());
        assertEquals(77, back.getReplayCounter());
        // A new object travels as a create.
        assertTrue(back.isNew());
    }

    @Test
    public void logRecordListGoesThroughJsonText()
    {
        LogRecordImpl record = new LogRecordImpl();
        record.setLevel(3);
        // The accented letter and the embedded quotes check that the text escapes and unescapes
        // them correctly.
        record.setMessage("héllo \"quoted\"");
        // Nine fractional digits check that the timestamp keeps its nanoseconds and not only its
        // milliseconds.
        record.setTimestamp(Timestamp.valueOf("2026-12-12 10:11:12.123456789"));
        LogRecordImpl empty = new LogRecordImpl();
        GenericList<LogRecordImpl> list = new GenericList<LogRecordImpl>();
        list.add(record);
        list.add(empty);
        GenericList<LogRecordImpl> back = LogRecordImpl.__fromJSONList(JsonReader.parse(LogRecordImpl.__toJSONList(list).toString()));
        assertEquals(2, back.size());
        assertEquals(3, back.item(0).getLevel());
        assertEquals("héllo \"quoted\"", back.item(0).getMessage());
        assertEquals(Timestamp.valueOf("2026-12-12 10:11:12.123456789"), back.item(0).getTimestamp());
        // The record that was never filled in must come back with nulls, not with empty strings.
        assertNull(back.item(1).getMessage());
        assertNull(back.item(1).getTimestamp());
    }

    @Test
    public void keysKeepTheirOrderSoTheTextCanServeAsAKey()
    {
        KeyGeneratorPK key = new KeyGeneratorPK();
        key.setRemoteId("r");
        key.setBatchId(2);
        String text = KeyGeneratorPK.toJSON(key).toString();
        assertEquals(text, KeyGeneratorPK.toJSON(KeyGeneratorPK.__fromJSON(JsonReader.parse(text))).toString());
        // remoteId comes before batchId in the text, so equal keys always give equal strings.
        assertTrue(text.indexOf("remoteId") < text.indexOf("batchId"));
    }
}
