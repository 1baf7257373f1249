/*
 * Describes KeyPackageName as a non-entity class with four string attributes, each with length 300
 * and a quoted column name. It has no operations, and the database metadata lists it only as a
 * class.
 */
package BinaryLength.intrnl;

public class KeyPackageNameMetaData
    extends com.sybase.reflection.ClassMetaData
{
    public KeyPackageNameMetaData()
    {
        _init();
    }

    protected void _init()
    {
        this.setId(186);
        this.setAttributes(new com.sybase.reflection.AttributeMetaDataList());
        this.setOperations(new com.sybase.reflection.OperationMetaDataList());
        this.setAttributeMap(new com.sybase.reflection.AttributeMap());
        this.setOperationMap(new com.sybase.reflection.OperationMap());
        // The attributes are declared in the order key_name, package_name, user_name, domain_name.
        // Their ids run 770, 772, 771, 773, so position and id do not line up.
        this.addAttributeWithParams(770,"key_name","string",300,false,true,true,false,false,false,"\"key_name\"");
        this.addAttributeWithParams(772,"package_name","string",300,false,true,true,false,false,false,"\"package_name\"");
        this.addAttributeWithParams(771,"user_name","string",300,false,true,true,false,false,false,"\"user_name\"");
        this.addAttributeWithParams(773,"domain_name","string",300,false,true,true,false,false,false,"\"domain_name\"");
        this.initAttributeMapFromAttributes();
        this.setName("KeyPackageName");
    }

    public boolean isEntity()
    {
        return false;
    }

    public boolean isService()
    {
        return false;
    }
}
