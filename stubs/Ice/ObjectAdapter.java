// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

/**
 * Registers each servant as a com.zeroc.Ice.Blobject that hands every request to it.
 */
public final class ObjectAdapter
{
    private final com.zeroc.Ice.ObjectAdapter _adapter;

    ObjectAdapter(com.zeroc.Ice.ObjectAdapter adapter)
    {
        _adapter = adapter;
    }

    public ObjectPrx add(Object servant, com.zeroc.Ice.Identity id)
    {
        return new ObjectPrxHelperBase(_adapter.add(blobject(servant), id));
    }

    public ObjectPrx addWithUUID(Object servant)
    {
        return new ObjectPrxHelperBase(_adapter.addWithUUID(blobject(servant)));
    }

    public void activate()
    {
        _adapter.activate();
    }

    private static com.zeroc.Ice.Blobject blobject(Object servant)
    {
        return (inParams, current) -> IceInternal.Incoming.dispatch(servant, inParams, current);
    }
}
