/*
 * Receives fsEventHappened callbacks from the monitor server, decodes the id and event list, and
 * hands them to the subclass servant, such as the one in the example client.
 */
package monitors;

/**
 * Servant base for MonitorClient: reads each request, calls the servant and writes the reply.
 */
public abstract class _MonitorClientDisp implements MonitorClient
{
    /**
     * Kept sorted, as the binarySearch in ice_isA requires.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::monitors::MonitorClient"
    };

    public boolean ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming __inS, Ice.Current __current)
    {
        IceInternal.BasicStream __is = __inS.is();
        switch(__current.operation)
        {
        case "fsEventHappened":
        {
            __is.startReadEncaps();
            String identity = __is.readString();
            EventInfo[] events = EventListHelper.read(__is);
            // Closed before the servant runs; the operation writes no reply data.
            __is.endReadEncaps();
            fsEventHappened(identity, events, __current);
            return Ice.DispatchStatus.DispatchOK;
        }
        default:
            throw new Ice.OperationNotExistException();
        }
    }
}
