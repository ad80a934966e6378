/*
 * Encodes and decodes EventInfo arrays as a size followed by each element in order, using
 * EventInfo's own __write and __read.
 */
package monitors;

/**
 * A list of event info
 */
public final class EventListHelper
{
    public static void
    write(IceInternal.BasicStream __os, EventInfo[] __v)
    {
        // A null array is written as size 0, so it reads back as an empty array rather than null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.length);
            for(int __i0 = 0; __i0 < __v.length; __i0++)
            {
                __v[__i0].__write(__os);
            }
        }
    }

    public static EventInfo[]
    read(IceInternal.BasicStream __is)
    {
        EventInfo[] __v;
        final int __len0 = __is.readSize();
        __is.startSeq(__len0, 2);
        __v = new EventInfo[__len0];
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            __v[__i0] = new EventInfo();
            __v[__i0].__read(__is);
            __is.checkSeq();
            __is.endElement();
        }
        __is.endSeq(__len0);
        return __v;
    }
}
