package monitors;

/**
 * How far a monitor reaches
 */
public enum PathMode
{
    /**
     * the directory alone
     */
    Flat,
    /**
     * the directory and its subdirectories
     */
    Recurse;

    public static PathMode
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

    public static PathMode
    __read(IceInternal.BasicStream __is)
    {
        return convert(__is.readByte(2));
    }
}
