/*
 * Holds the attributes of one file system path (name, owner, byte size, three timestamps and a
 * FileType) with value equality, hashing, shallow cloning and a binary encoding. __write and
 * __read handle the seven fields in one fixed order: strings first, then the long size, the three
 * floats and the type. The two methods must therefore change together.
 */
package monitors;

/**
 * Information about a file system position
 */
public final class FileStats implements java.lang.Cloneable
{
    /**
     * The base name of the path
     */
    public String baseName;

    /**
     * The owner of the path
     */
    public String owner;

    /**
     * The size in bytes of the path
     */
    public long size;

    /**
     * The modification time of the path
     */
    public float mTime;

    /**
     * The creation time of the path
     */
    public float cTime;

    /**
     * The last access time of the path
     */
    public float aTime;

    /**
     * dir or file
     */
    public FileType type;

    public FileStats()
    {
    }

    public FileStats(String baseName, String owner, long size, float mTime, float cTime, float aTime, FileType type)
    {
        this.baseName = baseName;
        this.owner = owner;
        this.size = size;
        this.mTime = mTime;
        this.cTime = cTime;
        this.aTime = aTime;
        this.type = type;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // An argument that is not a FileStats fails the cast, which is swallowed, leaving _r null
        // so the method returns false.
        FileStats _r = null;
        try
        {
            _r = (FileStats)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(baseName != _r.baseName)
            {
                if(baseName != null && !baseName.equals(_r.baseName))
                {
                    return false;
                }
            }
            if(owner != _r.owner)
            {
                if(owner != null && !owner.equals(_r.owner))
                {
                    return false;
                }
            }
            if(size != _r.size)
            {
                return false;
            }
            // Times are compared with !=, so a NaN time makes two distinct instances unequal even
            // when every field matches.
            if(mTime != _r.mTime)
            {
                return false;
            }
            if(cTime != _r.cTime)
            {
                return false;
            }
            if(aTime != _r.aTime)
            {
                return false;
            }
            if(type != _r.type)
            {
                if(type != null && !type.equals(_r.type))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        // Each field is folded in as h = 5*h + value, with null strings and a null type skipped.
        int __h = 0;
        if(baseName != null)
        {
            __h = 5 * __h + baseName.hashCode();
        }
        if(owner != null)
        {
            __h = 5 * __h + owner.hashCode();
        }
        // The cast keeps only the low 32 bits of size: 4294967297 (2^32 + 1) contributes 1, the
        // same as a size of 1.
        __h = 5 * __h + (int)size;
        // floatToIntBits turns each float into its bit pattern so the time feeds the hash as an
        // int.
        __h = 5 * __h + Float.floatToIntBits(mTime);
        __h = 5 * __h + Float.floatToIntBits(cTime);
        __h = 5 * __h + Float.floatToIntBits(aTime);
        if(type != null)
        {
            __h = 5 * __h + type.hashCode();
        }
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(baseName);
        __os.writeString(owner);
        __os.writeLong(size);
        __os.writeFloat(mTime);
        __os.writeFloat(cTime);
        __os.writeFloat(aTime);
        // type must be non-null here, since its own __write is called on it.
        type.__write(__os);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        baseName = __is.readString();
        owner = __is.readString();
        size = __is.readLong();
        mTime = __is.readFloat();
        cTime = __is.readFloat();
        aTime = __is.readFloat();
        type = monitors.FileType.__read(__is);
    }
}
