/*
 * Connects to a monitor server and registers a callback servant. It then creates and starts a flat
 * monitor on the directory named by the last argument and prints each entry's stats. It sleeps
 * while events print, and finally stops and destroys the monitor. The callback adapter is
 * activated before createMonitor, since the server may call back at any time after that.
 */
import monitors.*;

/**
 * Example client: watches the directory given as its last argument on the monitor server, lists
 * it, and prints the events that arrive while it waits.
 */
public class MonitorExample
{
    public static void main(String[] args) throws Exception
    {
        Ice.Communicator communicator = Ice.Util.initialize(args);
        int status = 0;
        try
        {
            com.zeroc.Ice.Properties properties = communicator.getProperties();
            // checkedCast asks the remote object its type and returns null if it is not a
            // MonitorServer.
            MonitorServerPrx server = MonitorServerPrxHelper.checkedCast(communicator.stringToProxy(
                properties.getPropertyWithDefault("MonitorServer.Proxy", "MonitorServer:tcp -h 127.0.0.1 -p 10000")));
            // No port is given, so Ice picks a free one for the callback endpoint.
            Ice.ObjectAdapter adapter = communicator.createObjectAdapterWithEndpoints("MonitorClient",
                                                                                      "tcp -h 127.0.0.1");
            MonitorClientPrx client = MonitorClientPrxHelper.uncheckedCast(adapter.addWithUUID(new _MonitorClientDisp()
            {
                public void fsEventHappened(String id, EventInfo[] events, Ice.Current __current)
                {
                    for(EventInfo event : events)
                    {
                        System.out.println("event: " + event.type + " " + event.fileId);
                    }
                }
            }));
            adapter.activate();

            // Ice options may also sit in args, so only the last entry is taken; with no arguments
            // this throws ArrayIndexOutOfBoundsException.
            String dir = args[args.length - 1];
            String id = server.createMonitor(EventType.All, dir, null, null, PathMode.Flat, client);
            server.startMonitor(id);
            System.out.println("monitor " + id + ": " + server.getMonitorState(id));
            for(String name : server.getDirectory(dir, ""))
            {
                String path = new java.io.File(dir, name).getPath();
                FileStats stats = server.getStats(path);
                System.out.println(name + ": " + stats.type + ", " + stats.size + " bytes, owner " + stats.owner
                                   + ", modified " + stats.mTime
                                   + (stats.type == FileType.File ? ", SHA-1 " + server.getSHA1(path) : ""));
            }
            int seconds = properties.getPropertyAsIntWithDefault("MonitorExample.Seconds", 10);
            System.out.println("waiting " + seconds + " s for events");
            // The long literal keeps the product out of int overflow: the default 10 gives 10000
            // ms.
            Thread.sleep(seconds * 1000L);
            server.stopMonitor(id);
            server.destroyMonitor(id);
        }
        catch(OmeroFSError ex)
        {
            System.err.println("error: " + ex.reason);
            status = 1;
        }
        finally
        {
            communicator.destroy();
        }
        System.exit(status);
    }
}
