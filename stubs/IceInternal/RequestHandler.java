// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package IceInternal;

public final class RequestHandler
{
    private final com.zeroc.Ice.ObjectPrx _proxy;

    public RequestHandler(com.zeroc.Ice.ObjectPrx proxy)
    {
        _proxy = proxy;
    }

    public Outgoing getOutgoing(String operation, Ice.OperationMode mode, java.util.Map<String, String> context)
    {
        return new Outgoing(_proxy, operation, mode, context);
    }

    /**
     * Each call has an Outgoing of its own, so there is nothing to give back.
     */
    public void reclaimOutgoing(Outgoing out)
    {
    }
}
