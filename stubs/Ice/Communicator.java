// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

public final class Communicator
{
    private final com.zeroc.Ice.Communicator _communicator;

    Communicator(com.zeroc.Ice.Communicator communicator)
    {
        _communicator = communicator;
    }

    /**
     * Returns com.zeroc.Ice properties, whereas the old Ice communicator returns its own
     * Ice.Properties type.
     */
    public com.zeroc.Ice.Properties getProperties()
    {
        return _communicator.getProperties();
    }

    public ObjectPrx stringToProxy(String str)
    {
        return new ObjectPrxHelperBase(_communicator.stringToProxy(str));
    }

    public ObjectAdapter createObjectAdapterWithEndpoints(String name, String endpoints)
    {
        return new ObjectAdapter(_communicator.createObjectAdapterWithEndpoints(name, endpoints));
    }

    public void waitForShutdown()
    {
        _communicator.waitForShutdown();
    }

    public void destroy()
    {
        _communicator.destroy();
    }
}
