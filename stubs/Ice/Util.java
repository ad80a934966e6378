// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

public final class Util
{
    /**
     * Every --Name.Key=value argument becomes a property, not only those of Ice itself.
     */
    public static Communicator initialize(String[] args)
    {
        com.zeroc.Ice.InitializationData initData = new com.zeroc.Ice.InitializationData();
        initData.properties = com.zeroc.Ice.Util.createProperties(args);
        initData.properties.parseCommandLineOptions("", args);
        return new Communicator(com.zeroc.Ice.Util.initialize(initData));
    }

    public static com.zeroc.Ice.Identity stringToIdentity(String str)
    {
        return com.zeroc.Ice.Util.stringToIdentity(str);
    }
}
