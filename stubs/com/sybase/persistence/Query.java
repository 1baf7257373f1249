// Stand-in for com.sybase.persistence.Query: a query on an entity, turned into SQL from the
// entity's metadata (its table and quoted column names) with the tested values as parameters.
package com.sybase.persistence;

import com.sybase.afx.ulj.StatementUtil;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.EntityMetaData;

import ianywhere.ultralitej.PreparedStatement;
import ianywhere.ultralitej.ULjException;

import java.util.ArrayList;
import java.util.List;

public class Query
{
    private EntityMetaData _entity;
    private List<AttributeTest> _tests = new ArrayList<AttributeTest>();

    public void setEntity(EntityMetaData entity)
    {
        _entity = entity;
    }

    public EntityMetaData getEntity()
    {
        return _entity;
    }

    /** The test every row must pass; it replaces the tests set before. */
    public void setTestCriteria(AttributeTest test)
    {
        _tests.clear();
        _tests.add(test);
    }

    void addTestCriteria(AttributeTest test)
    {
        _tests.add(test);
    }

    /** The attributes of the entity that have a column, in the order the select list reads them. */
    public List<AttributeMetaData> getColumns()
    {
        List<AttributeMetaData> columns = new ArrayList<AttributeMetaData>();
        for (AttributeMetaData attribute : _entity.getAttributes())
        {
            if (attribute.getColumn() != null)
            {
                columns.add(attribute);
            }
        }
        return columns;
    }

    private AttributeMetaData getKey()
    {
        for (AttributeMetaData attribute : _entity.getAttributes())
        {
            if (attribute.isKey())
            {
                return attribute;
            }
        }
        return null;
    }

    /**
     * Prepares the query with the given select list (null: every column of the entity, in the
     * order of getColumns); each tested value is a parameter.
     */
    public PreparedStatement prepare(ConnectionWrapper conn, String selectList) throws ULjException
    {
        if (selectList == null)
        {
            List<String> columns = new ArrayList<String>();
            for (AttributeMetaData attribute : getColumns())
            {
                columns.add(attribute.getColumn());
            }
            selectList = String.join(",", columns);
        }
        StringBuilder sql = new StringBuilder("select ").append(selectList).append(" from ").append(_entity.getTable()).append(" x");
        String where = " where ";
        AttributeMetaData pending = _entity.getAttribute("pending");
        if (pending != null)
        {
            // An entity with pending changes is seen as its findAll sees it: the pending rows, and
            // the downloaded rows that have no copy in the shadow table (the table with _os).
            String key = getKey().getColumn();
            String table = _entity.getTable();
            sql.append(" where (x.").append(pending.getColumn()).append(" = 1 or not exists (select x_os.").append(key)
                .append(" from ").append(table, 0, table.length() - 1).append("_os\" x_os where x_os.").append(key)
                .append(" = x.").append(key).append("))");
            where = " and ";
        }
        for (int i = 0; i < _tests.size(); i++)
        {
            AttributeMetaData attribute = _entity.getAttribute(_tests.get(i).getAttribute());
            if (attribute == null || attribute.getColumn() == null)
            {
                throw new PersistenceException("no column for attribute " + _tests.get(i).getAttribute(), null);
            }
            sql.append(i == 0 ? where : " and ").append(attribute.getColumn()).append(" = ?");
        }
        PreparedStatement ps = StatementUtil.prepareStatement(conn, sql.toString());
        for (int i = 0; i < _tests.size(); i++)
        {
            StatementUtil.setString(conn, ps, _tests.get(i).getAttribute(), i + 1, _tests.get(i).getValue());
        }
        return ps;
    }
}
