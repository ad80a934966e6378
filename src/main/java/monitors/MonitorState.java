/*
 * Sends the state as one byte holding its ordinal, Stopped 0 and Started 1; __read maps it back
 * through convert, which indexes values() directly.
 */
package monitors;

/**
 * Whether a monitor is watching
 */
public enum MonitorState
{
    /**
     * not watching
     */
    Stopped,
    /**
     * watching
     */
    Started;

    public static MonitorState
    convert(int v)
    {
        assert(v >= 0 && v < 2);
        return values()[v];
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

    public static MonitorState
    __read(IceInternal.BasicStream __is)
    {
        return convert(__is.readByte(2));
    }
}
