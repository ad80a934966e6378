/*
 * Decodes each incoming MonitorServer request by operation name, calls the matching abstract
 * operation that a subclass implements, and encodes the result into the reply stream. The request
 * encapsulation is opened once before the switch. Each branch must close it after reading its
 * arguments and before calling the servant; single-string operations do this through __readString.
 * An OmeroFSError from the servant becomes a user-exception reply instead of propagating.
 */
package monitors;

import Ice.ByteSeqHelper;
import Ice.StringSeqHelper;

import IceInternal.BasicStream;

/**
 * Servant base for MonitorServer: reads the arguments in the order _MonitorServerDelM writes
 * them, calls the servant and writes its result, or OmeroFSError as a user exception.
 */
public abstract class _MonitorServerDisp implements MonitorServer
{
    /**
     * Kept in sorted order because ice_isA finds an id with binarySearch; "::Ice::Object" sorts
     * before "::monitors::MonitorServer" since 'I' comes before 'm'.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::monitors::MonitorServer"
    };

    /**
     * Returns true for either id, so a checkedCast from MonitorServerPrxHelper succeeds against
     * this servant.
     */
    public boolean ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming __inS, Ice.Current __current)
    {
        BasicStream __is = __inS.is();
        BasicStream __os = __inS.os();
        __is.startReadEncaps();
        try
        {
            switch(__current.operation)
            {
            case "createMonitor":
            {
                // The arguments are read in the order of the createMonitor parameter list, type
                // first and client proxy last; reading them in another order would misparse the
                // stream.
                EventType aEventType = EventType.__read(__is);
                String aDirectory = __is.readString();
                String[] aIncludePatterns = StringSeqHelper.read(__is);
                String[] aExcludePatterns = StringSeqHelper.read(__is);
                PathMode aRule = PathMode.__read(__is);
                MonitorClientPrx aClient = MonitorClientPrxHelper.__read(__is);
                __is.endReadEncaps();
                __os.writeString(createMonitor(aEventType, aDirectory, aIncludePatterns, aExcludePatterns, aRule, aClient,
                                               __current));
                break;
            }
            case "startMonitor":
                startMonitor(__readString(__is), __current);
                break;
            case "stopMonitor":
                stopMonitor(__readString(__is), __current);
                break;
            case "destroyMonitor":
                destroyMonitor(__readString(__is), __current);
                break;
            case "getMonitorState":
                // The enum goes on the reply as one byte through MonitorState.__write.
                getMonitorState(__readString(__is), __current).__write(__os);
                break;
            case "getMonitorDirectory":
            {
                String aUid = __is.readString();
                String baseDir = __is.readString();
                String filter = __is.readString();
                __is.endReadEncaps();
                StringSeqHelper.write(__os, getMonitorDirectory(aUid, baseDir, filter, __current));
                break;
            }
            case "getDirectory":
            {
                String baseDir = __is.readString();
                String filter = __is.readString();
                __is.endReadEncaps();
                StringSeqHelper.write(__os, getDirectory(baseDir, filter, __current));
                break;
            }
            case "getBaseName":
                __os.writeString(getBaseName(__readString(__is), __current));
                break;
            case "getStats":
                getStats(__readString(__is), __current).__write(__os);
                break;
            case "getSize":
                // Each result uses the writer for its exact type: long for the size, float for the
                // times, bool for isDir and isFile.
                __os.writeLong(getSize(__readString(__is), __current));
                break;
            case "getOwner":
                __os.writeString(getOwner(__readString(__is), __current));
                break;
            case "getCTime":
                __os.writeFloat(getCTime(__readString(__is), __current));
                break;
            case "getMTime":
                __os.writeFloat(getMTime(__readString(__is), __current));
                break;
            case "getATime":
                __os.writeFloat(getATime(__readString(__is), __current));
                break;
            case "isDir":
                __os.writeBool(isDir(__readString(__is), __current));
                break;
            case "isFile":
                __os.writeBool(isFile(__readString(__is), __current));
                break;
            case "getSHA1":
                __os.writeString(getSHA1(__readString(__is), __current));
                break;
            case "readBlock":
            {
                String path = __is.readString();
                long offset = __is.readLong();
                // offset is read as a long and size as an int, matching the readBlock parameters.
                int size = __is.readInt();
                __is.endReadEncaps();
                ByteSeqHelper.write(__os, readBlock(path, offset, size, __current));
                break;
            }
            default:
                // Any name outside this list is rejected with OperationNotExistException.
                throw new Ice.OperationNotExistException();
            }
        }
        catch(OmeroFSError __ex)
        {
            // The exception, with its reason string, is written instead of a result, and the
            // status tells the runtime that the reply carries a user exception.
            __os.writeUserException(__ex);
            return Ice.DispatchStatus.DispatchUserException;
        }
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Reads the one string argument of an operation and closes the encapsulation.
     */
    private static String __readString(BasicStream __is)
    {
        // Callers must read nothing else after this, since the encapsulation is closed before the
        // servant runs.
        String __s = __is.readString();
        __is.endReadEncaps();
        return __s;
    }
}
