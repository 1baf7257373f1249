// Stand-in for com.sybase.afx.ulj.DynamicQuery: runs a query on an entity and gives its rows, each
// value by attribute name.
package com.sybase.afx.ulj;

import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.Query;
import com.sybase.persistence.QueryResultSet;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.DatabaseMetaData;

import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ResultSet;
import ianywhere.ultralitej.ULjException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicQuery
{
    public QueryResultSet executeQuery(ConnectionWrapper conn, DatabaseMetaData database, Query query) throws ULjException
    {
        PreparedStatement ps = query.prepare(conn, null);
        ResultSet rs = ps.executeQuery();
        List<AttributeMetaData> columns = query.getColumns();
        QueryResultSet result = new QueryResultSet();
        int count = 0;
        while (ResultUtil.next(rs))
        {
            Map<String, Object> row = new HashMap<String, Object>();
            for (int i = 0; i < columns.size(); i++)
            {
                row.put(columns.get(i).getName(), read(rs, columns.get(i), i + 1));
            }
            result.addRow(row);
            count++;
        }
        ResultUtil.close(rs, count);
        StatementUtil.close(ps);
        ConnectionUtil.autoCommit(conn);
        return result;
    }

    private static Object read(ResultSet rs, AttributeMetaData attribute, int index) throws ULjException
    {
        String name = attribute.getName();
        switch (attribute.getDataType().replace("?", ""))
        {
        case "int":
            return ResultUtil.getInt(rs, name, index);
        case "long":
            return ResultUtil.getLong(rs, name, index);
        case "boolean":
            return ResultUtil.getBoolean(rs, name, index);
        case "char":
            return ResultUtil.getChar(rs, name, index);
        case "binary":
            return ResultUtil.getBinary(rs, name, index);
        case "dateTime":
            return ResultUtil.getNullableDateTime(rs, name, index);
        default:
            return ResultUtil.getString(rs, name, index);
        }
    }
}
