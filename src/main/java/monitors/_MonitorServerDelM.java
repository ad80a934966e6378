/*
 * Turns each monitor-server operation into one remote call through the Ice runtime. A method asks
 * the inherited __handler for an Outgoing named after the operation, writes its arguments to the
 * request stream in a fixed order, calls invoke, and then decodes either a user exception or the
 * encapsulated return value from the reply. Every method follows this same sequence and differs
 * only in operation name, call mode, argument writes and result read. Server errors reach the
 * caller as OmeroFSError, UnknownUserException or LocalExceptionWrapper. The Outgoing goes back to
 * the handler in a finally block, and __handler is the only state the methods share.
 */
package monitors;

import Ice.ByteSeqHelper;
import Ice.LocalException;
import Ice.OperationMode;
import Ice.StringSeqHelper;
import Ice.UnknownUserException;
import Ice.UserException;
import Ice._ObjectDelM;

import IceInternal.BasicStream;
import IceInternal.LocalExceptionWrapper;
import IceInternal.Outgoing;

import java.util.Map;

/**
 * Each method is a complete request and reply that waits for the reply before it returns. The
 * operation name string passed to getOutgoing is what the server dispatches on, so changing the
 * name breaks the call without any compile error.
 */
public final class _MonitorServerDelM extends _ObjectDelM implements _MonitorServerDel
{

    /**
     * Sends the monitor settings and returns the string the server replies with. The callback
     * proxy prx is written last, after pathMode.
     */
    public String createMonitor(EventType type, String dir, String include[], String ignore[], PathMode pathMode, MonitorClientPrx prx, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        // createMonitor is the only operation here sent with OperationMode.Normal; every other
        // method uses Idempotent. The runtime therefore does not treat a repeat of this request as
        // harmless. The caller's context map travels with the request.
        Outgoing __out = __handler.getOutgoing("createMonitor", OperationMode.Normal, __context);
        try
        {
            try
            {
                // The arguments go onto the request stream in declaration order, and the server
                // decodes them positionally, so the order is part of the wire contract.
                BasicStream __os = __out.os();
                // type writes itself through an instance call, so a null type throws
                // NullPointerException here. That is not a LocalException, so it bypasses abort
                // below and propagates straight out, although the finally block still reclaims the
                // Outgoing. The same holds for pathMode two writes later.
                type.__write(__os);
                __os.writeString(dir);
                // include and ignore are both string arrays, so swapping these two lines still
                // compiles, but the server would read each list in the other's role.
                StringSeqHelper.write(__os, include);
                StringSeqHelper.write(__os, ignore);
                pathMode.__write(__os);
                // The callback proxy is marshalled through its helper as an object reference, not
                // as plain data, so the server receives something it can invoke.
                MonitorClientPrxHelper.__write(__os, prx);
            }
            catch(LocalException __ex)
            {
                // A marshalling failure is handed to abort instead of propagating, so that the
                // Outgoing can end the unsent request. Nothing is sent in that case.
                __out.abort(__ex);
            }
            // invoke sends the request and waits for the answer. It returns false when the reply
            // carries a user exception instead of a result, and that is the only case the branch
            // below handles before decoding.
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // throwUserException decodes the exception from the reply stream and
                        // throws it as a Java exception, so the catch clauses below see its real
                        // class.
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        // OmeroFSError is the one user exception this method declares, so it is
                        // rethrown unchanged for the caller to catch by type.
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        // Any other user exception cannot leave a method that declares only
                        // OmeroFSError, so only its Ice type name is kept. UnknownUserException is
                        // an Ice local exception, so the enclosing catch below catches it as well
                        // and it reaches the caller inside a LocalExceptionWrapper.
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                // The result sits inside an encapsulation in the reply, so it has to be opened
                // before the string is read and closed afterwards.
                __is.startReadEncaps();
                String __ret = __is.readString();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                // A local failure after invoke, while decoding the reply or from the mapping
                // above, is rethrown inside a LocalExceptionWrapper. The false flag travels with
                // it, so the retry decision is left to whoever catches the wrapper.
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            // Whether the method returns or throws, the Outgoing goes back to the handler that
            // supplied it.
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * destroyMonitor sends only the monitor id and returns nothing. Its success is signalled by a
     * normal reply with an empty encapsulation.
     */
    public void destroyMonitor(String id, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        // destroyMonitor is marked Idempotent, unlike createMonitor, so the runtime treats sending
        // it twice as equivalent to sending it once.
        Outgoing __out = __handler.getOutgoing("destroyMonitor", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(id);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            // The request is sent only after the id has been written. If abort ended the request
            // above, execution does not reach this point.
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                // With no return value, the reply encapsulation is still opened and closed. That
                // keeps the reply handling identical to the value-returning methods.
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                __is.endReadEncaps();
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getATime sends one path and reads back a single 32-bit float. No unit conversion happens
     * here, so the caller gets exactly the float the server wrote.
     */
    public float getATime(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getATime", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                // A float has a 24-bit significand. For any value between 2^30 and 2^31, such as
                // 1.7e9, neighbouring representable floats are 128 apart. Reading a double here
                // instead would consume eight bytes and desynchronise the reply.
                float __ret = __is.readFloat();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getBaseName sends a path string and returns the string from the reply unchanged. Any path
     * handling happens on the server.
     */
    public String getBaseName(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getBaseName", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        // Same narrowing as elsewhere: only OmeroFSError keeps its type, and any
                        // other user exception is reduced to its Ice name.
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                String __ret = __is.readString();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getCTime uses the same encoding as getATime and getMTime: a path goes out and a float comes
     * back. The three methods differ only in the operation name.
     */
    public float getCTime(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getCTime", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            // A false result means the server answered with an exception, not that the call failed
            // to reach it. Transport failures surface as exceptions from invoke itself.
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                float __ret = __is.readFloat();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * Writes path before filter. Returns the server's string sequence, which may be empty.
     */
    public String[] getDirectory(String path, String filter, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        // getDirectory is Idempotent because it only reads. A repeated request asks the server the
        // same question again.
        Outgoing __out = __handler.getOutgoing("getDirectory", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
                // filter is written after path. Both are strings, so reversing them still compiles
                // but the server would take the path as the filter.
                __os.writeString(filter);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                // A string sequence is decoded as an element count followed by that many strings.
                // A count of 0 yields a zero-length array, not null.
                String __ret[] = StringSeqHelper.read(__is);
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getMTime follows the float-returning pattern shared with getATime and getCTime. Only the
     * operation name string distinguishes it on the wire.
     */
    public float getMTime(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getMTime", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                float __ret = __is.readFloat();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getMonitorDirectory scopes a directory listing to a monitor id, taking the same path and
     * filter arguments as getDirectory plus the leading id.
     */
    public String[] getMonitorDirectory(String id, String path, String filter, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getMonitorDirectory", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                // All three arguments are strings, so swapping any two still type-checks, but the
                // server would read them in the wrong roles. The order must stay id, path, filter.
                __os.writeString(id);
                __os.writeString(path);
                __os.writeString(filter);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                // The result is decoded exactly as in getDirectory, so an empty listing again
                // arrives as a zero-length array.
                String __ret[] = StringSeqHelper.read(__is);
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getMonitorState returns a MonitorState decoded from the reply by the type's own static
     * reader.
     */
    public MonitorState getMonitorState(String id, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getMonitorState", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(id);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                // MonitorState is read through a static __read that returns the decoded value,
                // whereas FileStats in getStats is built empty first and then filled in place.
                MonitorState __ret = MonitorState.__read(__is);
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getOwner sends a path and returns the reply string as is. Its content is whatever the server
     * chose to send.
     */
    public String getOwner(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getOwner", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                String __ret = __is.readString();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getSHA1 returns the reply string without checking its length or format. Callers that compare
     * it should not assume anything this method does not enforce.
     */
    public String getSHA1(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getSHA1", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                // Reading a string consumes its encoded size and then that many bytes, so a
                // truncated reply fails here with a local exception that the catch below wraps.
                String __ret = __is.readString();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getSize is the only method that reads a 64-bit long, so sizes beyond the 2147483647 limit of
     * an int come through intact.
     */
    public long getSize(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getSize", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                // The long must be read with readLong to match the eight bytes the server wrote.
                // Reading an int would leave four bytes in the encapsulation.
                long __ret = __is.readLong();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * getStats returns a whole FileStats structure in one round trip, instead of separate calls
     * such as getSize and getMTime.
     */
    public FileStats getStats(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("getStats", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                // FileStats is created empty and then filled by its instance __read, so the
                // returned object is new on every call.
                FileStats __ret = new FileStats();
                __ret.__read(__is);
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * isDir sends a path and returns a boolean decoded from the reply. OmeroFSError still reaches
     * the caller unchanged, separately from a false result.
     */
    public boolean isDir(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("isDir", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                // readBool decodes the single encoded byte into a Java boolean.
                boolean __ret = __is.readBool();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * isFile mirrors isDir and differs only in the operation name, so the two can be checked
     * independently and are not forced to be opposites here.
     */
    public boolean isFile(String path, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("isFile", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                boolean __ret = __is.readBool();
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * Sends path, offset and size and returns the byte sequence from the reply, which may be
     * empty.
     */
    public byte[] readBlock(String path, long offset, int size, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        // readBlock is Idempotent, so a repeated request with the same path, offset and size asks
        // for the same block again.
        Outgoing __out = __handler.getOutgoing("readBlock", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(path);
                // offset goes out as a 64-bit long and size as a 32-bit int. The widths and the
                // order must match what the server reads, or every later field is misaligned.
                __os.writeLong(offset);
                __os.writeInt(size);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                // The byte sequence is decoded as a count followed by that many bytes. For
                // example, a request with size 1024 near the end of a file may return fewer bytes,
                // and this method returns whatever length arrived.
                byte __ret[] = ByteSeqHelper.read(__is);
                __is.endReadEncaps();
                return __ret;
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * startMonitor sends only the id and returns nothing. A normal reply with an empty
     * encapsulation is its only success signal.
     */
    public void startMonitor(String id, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("startMonitor", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(id);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // When the server rejects the id, the exception decoded here is the only
                        // feedback, because the method itself returns void.
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                __is.endReadEncaps();
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }

    /**
     * stopMonitor has the same shape as startMonitor: a single id argument, Idempotent mode and an
     * empty reply.
     */
    public void stopMonitor(String id, Map<String, String> __context) throws LocalExceptionWrapper, OmeroFSError
    {
        Outgoing __out = __handler.getOutgoing("stopMonitor", OperationMode.Idempotent, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(id);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(OmeroFSError __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                __is.startReadEncaps();
                __is.endReadEncaps();
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            // The Outgoing is reclaimed here as in every other method, including when an exception
            // above is propagating.
            __handler.reclaimOutgoing(__out);
        }
    }
}
