// Plain in-process stand-in for the synchronization server (the real one is a whole back-end
// platform and is not rebuilt). It applies the server's side of a synchronization directly to the
// local database, for the tables of the publications named in the SyncParms: sign-in, key ranges
// for the key generator table, acceptance of submitted replays with a downloaded copy and a log
// record, and the download times. Progress goes to the SyncObserver. Host and port are only carried.
package ianywhere.ultralitej;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

class SyncServer
{
    static final int STATE_STARTING = 1;
    static final int STATE_SENDING_TABLE = 5;
    static final int STATE_RECEIVING_TABLE = 8;
    static final int STATE_DONE = 14;

    /** How many ids one key range holds. */
    static final long RANGE_SIZE = 10000;

    private Connection _conn;
    private SyncParms _parms;
    private SyncResult _result;
    private String _keyTable;

    SyncServer(Connection conn, SyncParms parms)
    {
        _conn = conn;
        _parms = parms;
        _result = parms.getSyncResult();
    }

    void run() throws ULjException
    {
        // Only a missing password is refused here, with the user name otherwise accepted as given;
        // a real MobiLink server authenticates the user name and password against the users it
        // holds.
        if (_parms.getPassword() == null)
        {
            throw new ULjException(-857, "synchronization failed: INVALID_MOBILINK_ID_OR_PASSWORD for user " + _parms.getUserName());
        }
        String[] publications = _parms.getPublications().split(",");
        Set<String> tables = new LinkedHashSet<String>();
        for (String publication : publications)
        {
            for (String table : _conn.getPublicationTables(publication.trim()))
            {
                tables.add(table);
            }
        }
        for (String table : tables)
        {
            if (table.endsWith("_keygenerator"))
            {
                _keyTable = table;
            }
        }
        try
        {
            progress(STATE_STARTING, null);
            for (String table : tables)
            {
                _result.sentRowCount += countUploadRows(table);
                progress(STATE_SENDING_TABLE, table);
            }
            for (String table : tables)
            {
                if (table.equals(_keyTable))
                {
                    _result.receivedRowCount += giveKeyRanges();
                }
                else if (table.endsWith("_operationreplay"))
                {
                    _result.receivedRowCount += completeReplays(table, tables);
                }
                else if (isEntityTable(table))
                {
                    _result.receivedRowCount += acceptPendingRows(table);
                }
                progress(STATE_RECEIVING_TABLE, table);
            }
            String now = String.valueOf(System.currentTimeMillis());
            for (String publication : publications)
            {
                _conn.setSystemValue("download:" + publication.trim(), now);
            }
            progress(STATE_DONE, null);
            _conn.commit();
        }
        catch (SQLException ex)
        {
            _conn.rollback();
            throw new ULjException(ex);
        }
        catch (ULjException ex)
        {
            _conn.rollback();
            throw ex;
        }
    }

    private void progress(int state, String table) throws ULjException
    {
        _result.currentTableName = table;
        SyncObserver observer = _parms.getSyncObserver();
        if (observer != null && !observer.syncProgress(state, _result))
        {
            throw new ULjException(-1, "synchronization stopped by the observer");
        }
    }

    private List<String> columns(String table) throws SQLException
    {
        List<String> columns = new ArrayList<String>();
        try (java.sql.ResultSet rs = _conn.getMetaData().getColumns(null, null, table, null))
        {
            while (rs.next())
            {
                columns.add(rs.getString("COLUMN_NAME"));
            }
        }
        return columns;
    }

    private boolean isEntityTable(String table) throws SQLException
    {
        return columns(table).containsAll(List.of("pending", "_pc", "_rc", "_rp"));
    }

    private long queryLong(String sql, Object... values) throws SQLException
    {
        try (java.sql.ResultSet rs = _conn.query(sql, values))
        {
            return rs.next() ? rs.getLong(1) : 0;
        }
    }

    private int countUploadRows(String table) throws SQLException
    {
        if (table.endsWith("_operationreplay"))
        {
            return (int) queryLong("select count(*) from \"" + table + "\" where \"j\" = 0");
        }
        if (isEntityTable(table))
        {
            return (int) queryLong("select count(*) from \"" + table + "\" where \"pending\" = 1 and \"_rc\" = \"_rp\" and \"_pc\" <> 'N'");
        }
        return 0;
    }

    /** The first of count fresh ids, beyond every id that was handed out before. */
    private long issueIds(long count) throws SQLException, ULjException
    {
        String issued = _conn.getSystemValue("server:last_id");
        long last = issued == null ? 0 : Long.parseLong(issued);
        if (_keyTable != null)
        {
            last = Math.max(last, queryLong("select max(\"last_id\") from \"" + _keyTable + "\""));
        }
        _conn.setSystemValue("server:last_id", String.valueOf(last + count));
        return last + 1;
    }

    private int giveKeyRanges() throws SQLException, ULjException
    {
        String remoteId = _conn.getSystemValue("remote_id");
        if (remoteId == null)
        {
            remoteId = UUID.randomUUID().toString();
            _conn.setSystemValue("remote_id", remoteId);
        }
        int rows = 0;
        for (long batch = 1; batch <= 2; batch++)
        {
            long usable = queryLong("select count(*) from \"" + _keyTable + "\" where \"remote_id\" = ? and \"batch_id\" = ? and \"next_id\" <= \"last_id\"", remoteId, batch);
            if (usable == 0)
            {
                long first = issueIds(RANGE_SIZE);
                _conn.execute("merge into \"" + _keyTable + "\" (\"first_id\", \"last_id\", \"next_id\", \"remote_id\", \"batch_id\") key (\"remote_id\", \"batch_id\") values (?, ?, ?, ?, ?)", first, first + RANGE_SIZE - 1, first, remoteId, batch);
                rows++;
            }
        }
        return rows;
    }

    /** Every uploaded replay is completed with no exception and reported as a downloaded log record. */
    private int completeReplays(String table, Set<String> tables) throws SQLException, ULjException
    {
        String logTable = null;
        for (String t : tables)
        {
            if (t.endsWith("_logrecordimpl"))
            {
                logTable = t;
            }
        }
        int rows = 0;
        try (java.sql.ResultSet rs = _conn.query("select \"b\", \"c\", \"d\", \"f\" from \"" + table + "\" where \"j\" = 0"))
        {
            while (rs.next())
            {
                _conn.execute("update \"" + table + "\" set \"j\" = 1, \"h\" = null where \"b\" = ?", rs.getLong(1));
                rows++;
                if (logTable != null)
                {
                    String component = rs.getString(2);
                    String entity = component.substring(component.lastIndexOf('.') + 1).replaceFirst("_rs$", "");
                    long messageId = issueIds(1);
                    _conn.execute("insert into \"" + logTable + "\" (\"e\", \"f\", \"g\", \"h\", \"i\", \"j\", \"l\", \"m\", \"n\", \"pending\", \"_pc\", \"_rp\", \"_rf\", \"d\", \"_rc\", \"_ds\") values (?, ?, null, ?, ?, ?, ?, ?, ?, 0, 'N', 0, 0, ?, 0, 0)",
                        1, 0, "replay accepted", entity, rs.getString(3), rs.getString(4), String.valueOf(rs.getLong(1)), new java.sql.Timestamp(System.currentTimeMillis()), messageId);
                    rows++;
                }
            }
        }
        return rows;
    }

    /** Each submitted pending row is accepted: its downloaded copy is written, or removed for a delete. */
    private int acceptPendingRows(String table) throws SQLException
    {
        List<String> key = new ArrayList<String>();
        try (java.sql.ResultSet rs = _conn.getMetaData().getPrimaryKeys(null, null, table))
        {
            while (rs.next())
            {
                if (!rs.getString("COLUMN_NAME").equals("pending"))
                {
                    key.add("\"" + rs.getString("COLUMN_NAME") + "\"");
                }
            }
        }
        String submitted = "\"pending\" = 1 and \"_rc\" = \"_rp\" and \"_pc\" <> 'N'";
        String matches = "(" + String.join(", ", key) + ") in (select " + String.join(", ", key) + " from \"" + table + "\" where " + submitted + ")";
        _conn.execute("delete from \"" + table + "\" where \"pending\" = 0 and " + matches);
        List<String> columns = new ArrayList<String>();
        List<String> copy = new ArrayList<String>();
        for (String column : columns(table))
        {
            columns.add("\"" + column + "\"");
            copy.add(column.equals("pending") ? "0" : column.equals("_pc") ? "'N'" : "\"" + column + "\"");
        }
        return _conn.update("insert into \"" + table + "\" (" + String.join(", ", columns) + ") select " + String.join(", ", copy) + " from \"" + table + "\" where " + submitted + " and \"_pc\" <> 'D'");
    }
}
