// Stand-in for com.sybase.reflection.ClassMetaData: the metadata the generated *MetaData classes
// build (id, name, attributes and operations, and their maps), and the lookups of an attribute by
// name and of an operation by id.
package com.sybase.reflection;

public abstract class ClassMetaData
{
    private int _id;
    private String _name;
    private AttributeMetaDataList _attributes;
    private OperationMetaDataList _operations;
    private AttributeMap _attributeMap;
    private OperationMap _operationMap;

    public abstract boolean isEntity();

    public abstract boolean isService();

    public int getId()
    {
        return _id;
    }

    protected void setId(int id)
    {
        _id = id;
    }

    public String getName()
    {
        return _name;
    }

    protected void setName(String name)
    {
        _name = name;
    }

    public AttributeMetaDataList getAttributes()
    {
        return _attributes;
    }

    protected void setAttributes(AttributeMetaDataList attributes)
    {
        _attributes = attributes;
    }

    public OperationMetaDataList getOperations()
    {
        return _operations;
    }

    protected void setOperations(OperationMetaDataList operations)
    {
        _operations = operations;
    }

    protected void setAttributeMap(AttributeMap attributeMap)
    {
        _attributeMap = attributeMap;
    }

    protected void setOperationMap(OperationMap operationMap)
    {
        _operationMap = operationMap;
    }

    public AttributeMetaData getAttribute(String name)
    {
        return _attributeMap.get(name);
    }

    public OperationMetaData getOperation(int id)
    {
        return _operationMap.get(id);
    }

    protected void addAttributeWithParams(int id, String name, String dataType, int maxLength, boolean inverse, boolean isKey, boolean internal, boolean navigational, boolean readOnly, boolean isEncrypted)
    {
        addAttributeWithParams(id, name, dataType, maxLength, inverse, isKey, internal, navigational, readOnly, isEncrypted, null);
    }

    protected void addAttributeWithParams(int id, String name, String dataType, int maxLength, boolean inverse, boolean isKey, boolean internal, boolean navigational, boolean readOnly, boolean isEncrypted, String column)
    {
        _attributes.add(new AttributeMetaData(id, name, dataType, maxLength, isKey, column));
    }

    protected void initAttributeMapFromAttributes()
    {
        for (AttributeMetaData attribute : _attributes)
        {
            _attributeMap.put(attribute.getName(), attribute);
        }
    }

    protected OperationMetaData addOperationWithParams(int id, String name, String returnType, boolean isStatic)
    {
        return addOperationWithParams(id, name, returnType, isStatic, '\0');
    }

    protected OperationMetaData addOperationWithParams(int id, String name, String returnType, boolean isStatic, char kind)
    {
        OperationMetaData operation = new OperationMetaData(id, name, returnType, isStatic, kind);
        _operations.add(operation);
        return operation;
    }

    protected void addParameterForOperation(OperationMetaData operation, String name, String type)
    {
        operation.addParameter(name, type);
    }

    protected void initOperationMapFromOperations()
    {
        for (OperationMetaData operation : _operations)
        {
            _operationMap.put(operation.getId(), operation);
        }
    }
}
