/*
 * Carries one file system event, a path string plus an EventType, with value equality and a binary
 * encoding. __write and __read move the two fields through an Ice BasicStream in the same order,
 * path first, so a change to one must be mirrored in the other.
 */
package monitors;

/**
 * Information of a file system event
 */
public final class EventInfo implements java.lang.Cloneable
{
    /**
     * The file path
     */
    public String fileId;

    /**
     * The type of event
     */
    public EventType type;

    public EventInfo()
    {
    }

    public EventInfo(String fileId, EventType type)
    {
        this.fileId = fileId;
        this.type = type;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A failed cast is swallowed, so any argument that is not an EventInfo leaves _r null and
        // the method returns false; a null rhs casts to null and ends the same way.
        EventInfo _r = null;
        try
        {
            _r = (EventInfo)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(fileId != _r.fileId)
            {
                if(fileId != null && !fileId.equals(_r.fileId))
                {
                    return false;
                }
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
        // Fields are folded in as h = 5*h + hash, with nulls skipped; if fileId hashes to 7 and
        // type to 3, the result is 5*7+3 = 38.
        int __h = 0;
        if(fileId != null)
        {
            __h = 5 * __h + fileId.hashCode();
        }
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
        __os.writeString(fileId);
        type.__write(__os);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        fileId = __is.readString();
        type = monitors.EventType.__read(__is);
    }
}
