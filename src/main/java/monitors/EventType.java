/*
 * Lists the event kinds a monitor can report; on the wire each is sent as a single byte holding
 * its ordinal, so the declaration order is the encoding.
 */
package monitors;

public enum EventType
{
    /**
     * create event
     */
    Create,
    /**
     * modify event
     */
    Modify,
    /**
     * delete event
     */
    Delete,
    /**
     * all events
     */
    All;

    public static final int _Create = 0;
    public static final int _Modify = 1;
    public static final int _Delete = 2;
    public static final int _All = 3;

    public static EventType
    convert(int v)
    {
        assert(v >= 0 && v < 4);
        return values()[v];
    }

    public static EventType
    convert(String name)
    {
        try
        {
            // Unknown names give null rather than an exception, but a null name still throws,
            // because valueOf rejects it with NullPointerException.
            return valueOf(name);
        }
        catch(IllegalArgumentException ex)
        {
            return null;
        }
    }

    public int
    value()
    {
        return ordinal();
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeByte((byte)value());
    }

    public static EventType
    __read(IceInternal.BasicStream __is)
    {
        return convert(__is.readByte(4));
    }
}
