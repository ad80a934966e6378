// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package IceInternal;

/**
 * One request: the arguments are written into an encapsulation of the 1.0 encoding, which
 * invoke() sends with com.zeroc.Ice's ice_invoke.
 */
public final class Outgoing
{
    private final com.zeroc.Ice.ObjectPrx _proxy;
    private final String _operation;
    private final Ice.OperationMode _mode;
    private final java.util.Map<String, String> _context;
    private final BasicStream _os;
    private BasicStream _is;

    Outgoing(com.zeroc.Ice.ObjectPrx proxy, String operation, Ice.OperationMode mode,
             java.util.Map<String, String> context)
    {
        _proxy = proxy;
        _operation = operation;
        _mode = mode;
        _context = context;
        _os = new BasicStream(proxy.ice_getCommunicator(), com.zeroc.Ice.Util.Encoding_1_0);
    }

    public BasicStream os()
    {
        return _os;
    }

    public BasicStream is()
    {
        return _is;
    }

    public void abort(Ice.LocalException ex)
        throws LocalExceptionWrapper
    {
        throw new LocalExceptionWrapper(ex, true);
    }

    /**
     * Returns false when the reply holds a user exception.
     */
    public boolean invoke()
    {
        com.zeroc.Ice.OperationMode mode = com.zeroc.Ice.OperationMode.valueOf(_mode.name());
        try
        {
            com.zeroc.Ice.Object.Ice_invokeResult r = _context == null ?
                _proxy.ice_invoke(_operation, mode, _os.finished()) :
                _proxy.ice_invoke(_operation, mode, _os.finished(), _context);
            _is = new BasicStream(_proxy.ice_getCommunicator(), r.outParams);
            return r.returnValue;
        }
        catch(com.zeroc.Ice.LocalException ex)
        {
            throw new Ice.LocalException(ex);
        }
    }

    public void throwUserException()
        throws Ice.UserException
    {
        _is.startReadEncaps();
        _is.throwException();
    }
}
