/*
 * Marshals each kind as one byte holding its ordinal, File 0 and Dir 1; __read maps the byte back
 * through convert, whose range assert runs only with assertions enabled.
 */
package monitors;

/**
 * What a file system position is
 */
public enum FileType
{
    /**
     * a file
     */
    File,
    /**
     * a directory
     */
    Dir;

    public static FileType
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

    public static FileType
    __read(IceInternal.BasicStream __is)
    {
        return convert(__is.readByte(2));
    }
}
