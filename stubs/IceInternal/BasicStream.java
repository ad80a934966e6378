// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package IceInternal;

/**
 * Either an output stream, opened inside an encapsulation, or an input stream over the bytes of
 * one; each wraps the com.zeroc.Ice stream of that direction.
 */
public final class BasicStream
{
    private final com.zeroc.Ice.OutputStream _out;
    private final com.zeroc.Ice.InputStream _in;
    // For each sequence being read: the elements left and the smallest size of one.
    private final java.util.ArrayDeque<int[]> _seqs = new java.util.ArrayDeque<int[]>();
    private int _writeSliceStart;
    private int _readSliceEnd;

    public BasicStream(com.zeroc.Ice.Communicator communicator, com.zeroc.Ice.EncodingVersion encoding)
    {
        _out = new com.zeroc.Ice.OutputStream(communicator, encoding);
        _out.startEncapsulation(encoding, com.zeroc.Ice.FormatType.DefaultFormat);
        _in = null;
    }

    public BasicStream(com.zeroc.Ice.Communicator communicator, byte[] data)
    {
        _out = null;
        _in = new com.zeroc.Ice.InputStream(communicator, data);
    }

    public byte[] finished()
    {
        _out.endEncapsulation();
        return _out.finished();
    }

    public void writeByte(byte v)
    {
        _out.writeByte(v);
    }

    public void writeBool(boolean v)
    {
        _out.writeBool(v);
    }

    public void writeInt(int v)
    {
        _out.writeInt(v);
    }

    public void writeLong(long v)
    {
        _out.writeLong(v);
    }

    public void writeFloat(float v)
    {
        _out.writeFloat(v);
    }

    public void writeString(String v)
    {
        _out.writeString(v);
    }

    public void writeSize(int v)
    {
        _out.writeSize(v);
    }

    public void writeStringSeq(String[] v)
    {
        _out.writeStringSeq(v);
    }

    public void writeByteSeq(byte[] v)
    {
        _out.writeByteSeq(v);
    }

    public void writeProxy(Ice.ObjectPrx v)
    {
        _out.writeProxy(v == null ? null : ((Ice.ObjectPrxHelperBase)v).__proxy());
    }

    /**
     * A flag that no classes follow, then the exception's slices.
     */
    public void writeUserException(Ice.UserException v)
    {
        _out.writeBool(false);
        v.__write(this);
    }

    /**
     * A slice is its size in bytes, counting the size itself, then its members.
     */
    public void startWriteSlice()
    {
        _writeSliceStart = _out.pos();
        _out.writeInt(0);
    }

    public void endWriteSlice()
    {
        _out.rewriteInt(_out.pos() - _writeSliceStart, _writeSliceStart);
    }

    public void startReadEncaps()
    {
        _in.startEncapsulation();
    }

    public void endReadEncaps()
    {
        _in.endEncapsulation();
    }

    public void startReadSlice()
    {
        int start = _in.pos();
        int size = _in.readInt();
        if(size < 4)
        {
            throw new Ice.LocalException("invalid slice size " + size);
        }
        _readSliceEnd = start + size;
    }

    public void endReadSlice()
    {
        _in.pos(_readSliceEnd);
    }

    public void skipSlice()
    {
        startReadSlice();
        endReadSlice();
    }

    /**
     * Reads the exception whose first known type id names a class, mapping ::a::B to a.B.
     */
    public void throwException()
        throws Ice.UserException
    {
        _in.readBool();
        String first = _in.readString();
        for(String id = first; ; id = _in.readString())
        {
            Ice.UserException ex = userException(id);
            if(ex != null)
            {
                ex.__read(this, false);
                throw ex;
            }
            skipSlice();
            if(_in.pos() >= _in.size())
            {
                throw new Ice.UnknownUserException(first);
            }
        }
    }

    private static Ice.UserException userException(String id)
    {
        if(!id.startsWith("::"))
        {
            return null;
        }
        try
        {
            return Class.forName(id.substring(2).replace("::", "."), false, BasicStream.class.getClassLoader())
                .asSubclass(Ice.UserException.class).newInstance();
        }
        catch(ReflectiveOperationException | ClassCastException ex)
        {
            return null;
        }
    }

    /**
     * Rejects a byte outside 0 to limit - 1.
     */
    public byte readByte(int limit)
    {
        byte v = _in.readByte();
        if(v < 0 || v >= limit)
        {
            throw new Ice.LocalException("enumerator " + v + " out of range");
        }
        return v;
    }

    public boolean readBool()
    {
        return _in.readBool();
    }

    public int readInt()
    {
        return _in.readInt();
    }

    public long readLong()
    {
        return _in.readLong();
    }

    public float readFloat()
    {
        return _in.readFloat();
    }

    public String readString()
    {
        return _in.readString();
    }

    public int readSize()
    {
        return _in.readSize();
    }

    public String[] readStringSeq()
    {
        return _in.readStringSeq();
    }

    public byte[] readByteSeq()
    {
        return _in.readByteSeq();
    }

    public Ice.ObjectPrx readProxy()
    {
        com.zeroc.Ice.ObjectPrx v = _in.readProxy();
        return v == null ? null : new Ice.ObjectPrxHelperBase(v);
    }

    public void startSeq(int numElements, int minSize)
    {
        checkFits((long)numElements * minSize);
        _seqs.push(new int[] { numElements, minSize });
    }

    /**
     * Called after an element is read: the elements after it must still fit in the bytes left.
     */
    public void checkSeq()
    {
        int[] seq = _seqs.peek();
        checkFits((long)(seq[0] - 1) * seq[1]);
    }

    public void endElement()
    {
        _seqs.peek()[0]--;
    }

    public void endSeq(int sz)
    {
        _seqs.pop();
    }

    private void checkFits(long size)
    {
        if(size > _in.size() - _in.pos())
        {
            throw new Ice.LocalException("sequence of " + size + " bytes or more exceeds the bytes left");
        }
    }
}
