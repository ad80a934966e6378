// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package IceInternal;

/**
 * One request on the server side: the servant reads its arguments from is() and writes its reply
 * into os(), an encapsulation in the encoding of the request.
 */
public final class Incoming
{
    private final BasicStream _is;
    private final BasicStream _os;

    private Incoming(BasicStream is, BasicStream os)
    {
        _is = is;
        _os = os;
    }

    public BasicStream is()
    {
        return _is;
    }

    public BasicStream os()
    {
        return _os;
    }

    public static com.zeroc.Ice.Object.Ice_invokeResult dispatch(Ice.Object servant, byte[] inParams,
                                                                com.zeroc.Ice.Current current)
    {
        com.zeroc.Ice.Communicator communicator = current.adapter.getCommunicator();
        Incoming in = new Incoming(new BasicStream(communicator, inParams),
                                   new BasicStream(communicator, current.encoding));
        Ice.Current __current = new Ice.Current(current.operation);
        boolean ok = true;
        switch(current.operation)
        {
        case "ice_ping":
            break;
        case "ice_isA":
            in._is.startReadEncaps();
            String id = in._is.readString();
            in._is.endReadEncaps();
            in._os.writeBool(servant.ice_isA(id, __current));
            break;
        default:
            ok = servant.__dispatch(in, __current) == Ice.DispatchStatus.DispatchOK;
        }
        return new com.zeroc.Ice.Object.Ice_invokeResult(ok, in._os.finished());
    }
}
