package monitors;

import static org.junit.Assert.*;

import IceInternal.BasicStream;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProxyTest
{
    private static final BlockingQueue<java.lang.Object[]> received = new LinkedBlockingQueue<java.lang.Object[]>();
    private static Ice.Communicator serverSide;
    private static Ice.Communicator clientSide;
    private static Ice.ObjectPrx callback;
    private static com.zeroc.Ice.Communicator streams;

    @BeforeClass
    public static void setUp()
    {
        serverSide = Ice.Util.initialize(new String[0]);
        Ice.ObjectAdapter adapter = serverSide.createObjectAdapterWithEndpoints("Callbacks", "tcp -h 127.0.0.1");
        Ice.ObjectPrx prx = adapter.addWithUUID(new _MonitorClientDisp()
        {
            public void fsEventHappened(String identity, EventInfo[] events, Ice.Current __current)
            {
                received.add(new java.lang.Object[] { identity, events });
            }
        });
        adapter.activate();
        clientSide = Ice.Util.initialize(new String[0]);
        callback = clientSide.stringToProxy(prx.toString());
        streams = com.zeroc.Ice.Util.initialize();
    }

    @AfterClass
    public static void tearDown()
    {
        streams.destroy();
        clientSide.destroy();
        serverSide.destroy();
    }

    @Test
    public void eventsSentThroughTheProxyReachTheServant() throws Exception
    {
        EventInfo[] sent = { new EventInfo("/data/a.txt", EventType.Create), new EventInfo("/data/b", EventType.Delete) };
        MonitorClientPrxHelper.checkedCast(callback).fsEventHappened("monitor-1", sent);
        java.lang.Object[] call = received.poll(10, TimeUnit.SECONDS);
        assertEquals("monitor-1", call[0]);
        assertArrayEquals(sent, (EventInfo[])call[1]);
    }

    @Test
    public void checkedCastAnswersNullForAnotherTypeOrAMissingFacet()
    {
        assertNotNull(MonitorClientPrxHelper.checkedCast(callback));
        assertNull(MonitorServerPrxHelper.checkedCast(callback));
        assertNull(MonitorClientPrxHelper.checkedCast(callback, "missing"));
        assertNotNull(MonitorServerPrxHelper.uncheckedCast(callback));
    }

    @Test
    public void valueTypesComeBackEqual()
    {
        FileStats stats = new FileStats("a.txt", "owner", 1L << 33, 1.5f, 2.5f, 3.5f, FileType.Dir);
        EventInfo[] events = { new EventInfo("/data/a.txt", EventType.Modify) };
        BasicStream out = writer();
        stats.__write(out);
        EventListHelper.write(out, null);
        EventListHelper.write(out, events);
        BasicStream in = reader(out);
        FileStats statsRead = new FileStats();
        statsRead.__read(in);
        assertEquals(stats, statsRead);
        assertEquals(0, EventListHelper.read(in).length);
        assertArrayEquals(events, EventListHelper.read(in));
    }

    @Test
    public void readRejectsAnEnumeratorOutOfRangeAndACountBeyondTheBytesLeft()
    {
        BasicStream out = writer();
        out.writeByte((byte)4);
        try
        {
            EventType.__read(reader(out));
            fail();
        }
        catch(Ice.LocalException ex)
        {
        }
        out = writer();
        out.writeSize(1000);
        try
        {
            EventListHelper.read(reader(out));
            fail();
        }
        catch(Ice.LocalException ex)
        {
        }
    }

    private static BasicStream writer()
    {
        return new BasicStream(streams, com.zeroc.Ice.Util.Encoding_1_0);
    }

    private static BasicStream reader(BasicStream out)
    {
        BasicStream in = new BasicStream(streams, out.finished());
        in.startReadEncaps();
        return in;
    }
}
