// Stand-in for ianywhere.ultralitej.Connection: one connection to the embedded database, handed on
// to an H2 connection. Tables, primary indexes and publications come from the schema calls; the
// statements of the generated code are turned into H2's dialect in prepareStatement.
package ianywhere.ultralitej;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike UltraLiteJ, which has its own embedded store and synchronizes with a MobiLink server,
 * this stub keeps its tables in H2 and keeps publications and download times as rows of its
 * ulj_sys table.
 */
public class Connection
{
    private static final Pattern INSERT = Pattern.compile("^\\s*insert\\s+(?!into\\s)", Pattern.CASE_INSENSITIVE);
    private static final Pattern DELETE = Pattern.compile("^\\s*delete\\s+(?!from\\s)", Pattern.CASE_INSENSITIVE);
    private static final Pattern TOP = Pattern.compile("^\\s*select\\s+top\\s+(\\d+)\\s+start\\s+at\\s+(\\d+)\\s", Pattern.CASE_INSENSITIVE);

    private java.sql.Connection _conn;
    private List<TableSchema> _schema;

    public Connection(java.sql.Connection conn) throws ULjException
    {
        _conn = conn;
        try
        {
            _conn.setAutoCommit(false);
            execute("create table if not exists ulj_sys (\"name\" varchar(300) primary key, \"value\" clob)");
            commit();
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    /** The statement in H2's dialect: insert without into, delete without from, top/start at. */
    static String toH2(String sql)
    {
        sql = INSERT.matcher(sql).replaceFirst("insert into ");
        sql = DELETE.matcher(sql).replaceFirst("delete from ");
        Matcher top = TOP.matcher(sql);
        if (top.find())
        {
            long start = Long.parseLong(top.group(2));
            // For example, select top 10 start at 21 * from t becomes select * from t limit 10
            // offset 20, because start at counts rows from 1 and offset counts from 0.
            sql = "select " + sql.substring(top.end()) + " limit " + top.group(1) + " offset " + (start - 1);
        }
        return sql;
    }

    public PreparedStatement prepareStatement(String sql) throws ULjException
    {
        try
        {
            return new PreparedStatement(_conn.prepareStatement(toH2(sql)));
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    void execute(String sql, Object... values) throws SQLException
    {
        try (java.sql.PreparedStatement ps = _conn.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
            {
                ps.setObject(i + 1, values[i]);
            }
            ps.execute();
        }
    }

    int update(String sql) throws SQLException
    {
        try (java.sql.PreparedStatement ps = _conn.prepareStatement(sql))
        {
            return ps.executeUpdate();
        }
    }

    /** The statement is closed with its result set. */
    java.sql.ResultSet query(String sql, Object... values) throws SQLException
    {
        java.sql.PreparedStatement ps = _conn.prepareStatement(sql);
        ps.closeOnCompletion();
        for (int i = 0; i < values.length; i++)
        {
            ps.setObject(i + 1, values[i]);
        }
        return ps.executeQuery();
    }

    java.sql.DatabaseMetaData getMetaData() throws SQLException
    {
        return _conn.getMetaData();
    }

    String getSystemValue(String name) throws ULjException
    {
        try (java.sql.PreparedStatement ps = _conn.prepareStatement("select \"value\" from ulj_sys where \"name\" = ?"))
        {
            ps.setString(1, name);
            try (java.sql.ResultSet rs = ps.executeQuery())
            {
                return rs.next() ? rs.getString(1) : null;
            }
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    void setSystemValue(String name, String value) throws ULjException
    {
        try
        {
            execute("merge into ulj_sys (\"name\", \"value\") key (\"name\") values (?, ?)", name, value);
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    public void commit() throws ULjException
    {
        try
        {
            _conn.commit();
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    public void rollback() throws ULjException
    {
        try
        {
            _conn.rollback();
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    public void release() throws ULjException
    {
        try
        {
            _conn.close();
        }
        catch (SQLException ex)
        {
            throw new ULjException(ex);
        }
    }

    public void schemaCreateBegin()
    {
        _schema = new ArrayList<TableSchema>();
    }

    public TableSchema createTable(String name)
    {
        TableSchema table = new TableSchema(name);
        _schema.add(table);
        return table;
    }

    public void schemaCreateComplete() throws ULjException
    {
        try
        {
            for (TableSchema table : _schema)
            {
                execute(table.toDDL());
            }
            _schema = null;
            commit();
        }
        catch (SQLException ex)
        {
            rollback();
            throw new ULjException(ex);
        }
    }

    public void createPublication(String name, String[] tables) throws ULjException
    {
        setSystemValue("publication:" + name, String.join(",", tables));
    }

    String[] getPublicationTables(String name) throws ULjException
    {
        String tables = getSystemValue("publication:" + name);
        if (tables == null)
        {
            throw new ULjException(-280, "publication not found: " + name);
        }
        return tables.split(",");
    }

    /** The time of the last download of the publication; 0 when it never was downloaded. */
    public Date getLastDownloadTime(String publication) throws ULjException
    {
        getPublicationTables(publication);
        String time = getSystemValue("download:" + publication);
        return new Date(time == null ? 0 : Long.parseLong(time));
    }

    public void resetLastDownloadTime(String publication) throws ULjException
    {
        getPublicationTables(publication);
        setSystemValue("download:" + publication, "0");
        commit();
    }

    public SyncParms createSyncParms(int streamType, String userName, String scriptVersion)
    {
        return new SyncParms(streamType, userName, scriptVersion);
    }

    public void synchronize(SyncParms parms) throws ULjException
    {
        // Where UltraLiteJ would reach a server through the stream parameters, this stub runs the
        // in-process SyncServer against this connection.
        new SyncServer(this, parms).run();
    }
}
