// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

public final class ByteSeqHelper
{
    public static void write(IceInternal.BasicStream __os, byte[] __v)
    {
        __os.writeByteSeq(__v);
    }

    public static byte[] read(IceInternal.BasicStream __is)
    {
        return __is.readByteSeq();
    }
}
