/*
 * Runs the monitor server over loopback TCP, with both communicators built once in setUp and
 * shared by every test. Event batches that the server side sends back reach the callback servant,
 * which puts them in the static received queue. Tests poll that queue with a ten-second wait, so a
 * missing batch fails as a NullPointerException on the null result. Each test works in a fresh
 * TemporaryFolder and destroys any monitor it creates. The last two tests bypass the network and
 * marshal value types through BasicStream on a separate com.zeroc.Ice communicator.
 */
package monitors;

import static org.junit.Assert.*;

import IceInternal.BasicStream;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A client communicator calls the stand-in server in a second communicator over loopback, and the
 * server calls back the client's servant.
 */
public class MonitorsTest
{
    /**
     * poll takes the head of the queue, so a batch left over from one test would be seen by the
     * next test that polls.
     */
    private static final BlockingQueue<java.lang.Object[]> received = new LinkedBlockingQueue<java.lang.Object[]>();
    private static Ice.Communicator serverSide;
    private static Ice.Communicator clientSide;
    private static MonitorServerPrx server;
    private static MonitorClientPrx callback;
    /**
     * Used only by writer and reader to build streams for the marshaling tests.
     */
    private static com.zeroc.Ice.Communicator streams;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void setUp()
    {
        serverSide = Ice.Util.initialize(new String[0]);
        // The endpoint names no port, so one is chosen when the adapter is created, and the proxy
        // returned by add carries it.
        Ice.ObjectAdapter adapter = serverSide.createObjectAdapterWithEndpoints("MonitorServer", "tcp -h 127.0.0.1");
        Ice.ObjectPrx serverObject = adapter.add(new monitorserver.MonitorServerImpl(),
                                                 Ice.Util.stringToIdentity("MonitorServer"));
        // Must come before the checkedCast below, which sends an ice_isA request that this adapter
        // answers only once active.
        adapter.activate();
        clientSide = Ice.Util.initialize(new String[0]);
        server = MonitorServerPrxHelper.checkedCast(clientSide.stringToProxy(serverObject.toString()));
        Ice.ObjectAdapter callbacks = clientSide.createObjectAdapterWithEndpoints("Callbacks", "tcp -h 127.0.0.1");
        // uncheckedCast makes no remote call; the anonymous servant only records each call's
        // identity and events.
        callback = MonitorClientPrxHelper.uncheckedCast(callbacks.addWithUUID(new _MonitorClientDisp()
        {
            public void fsEventHappened(String identity, EventInfo[] events, Ice.Current __current)
            {
                received.add(new java.lang.Object[] { identity, events });
            }
        }));
        callbacks.activate();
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
        // The proxy is rebuilt in the server communicator, so the call really crosses the loopback
        // connection to the client's adapter.
        MonitorClientPrxHelper.checkedCast(serverSide.stringToProxy(callback.toString())).fsEventHappened("m1", sent);
        java.lang.Object[] call = received.poll(10, TimeUnit.SECONDS);
        assertEquals("m1", call[0]);
        // Compares the EventInfo values after a round trip through marshaling.
        assertArrayEquals(sent, (EventInfo[])call[1]);
    }

    @Test
    public void checkedCastAnswersNullForAnotherTypeOrAMissingFacet()
    {
        assertNotNull(server);
        assertNotNull(MonitorClientPrxHelper.checkedCast(callback));
        // checkedCast gives null when the remote ice_isA answers false, and also for a facet the
        // object lacks, as the next line shows.
        assertNull(MonitorServerPrxHelper.checkedCast(callback));
        assertNull(MonitorServerPrxHelper.checkedCast(server, "missing"));
        // uncheckedCast checks nothing, so it wraps even a proxy of the wrong type.
        assertNotNull(MonitorServerPrxHelper.uncheckedCast(callback));
    }

    @Test
    public void monitorGoesThroughItsLifecycle() throws Exception
    {
        // A new monitor starts out Stopped until startMonitor is called.
        String id = server.createMonitor(EventType.All, folder.getRoot().getPath(), null, null, PathMode.Flat, callback);
        assertEquals(MonitorState.Stopped, server.getMonitorState(id));
        server.startMonitor(id);
        assertEquals(MonitorState.Started, server.getMonitorState(id));
        server.stopMonitor(id);
        assertEquals(MonitorState.Stopped, server.getMonitorState(id));
        server.destroyMonitor(id);
        try
        {
            server.getMonitorState(id);
            // fail throws AssertionError, which the OmeroFSError handler does not catch, so the
            // test fails if the state read succeeds.
            fail();
        }
        catch(OmeroFSError ex)
        {
        }
    }

    @Test
    public void clientHearsOfTheEventsItsMonitorAccepts() throws Exception
    {
        // Created before the monitor exists, so its creation is never reported. The write below is
        // a modification, which this Create-only monitor should drop.
        File old = folder.newFile("old.txt");
        String dir = folder.getRoot().getPath();
        String id = server.createMonitor(EventType.Create, dir, new String[0], new String[] { "*.tmp" }, PathMode.Flat,
                                         callback);
        server.startMonitor(id);
        Files.write(old.toPath(), new byte[] { 1 });
        // Matches the exclude pattern, so its creation must be dropped.
        folder.newFile("skip.tmp");
        File created = folder.newFile("a.txt");
        List<EventInfo> events = new ArrayList<EventInfo>();
        EventInfo expected = new EventInfo(created.getPath(), EventType.Create);
        // Events may arrive split over several batches, so they are gathered until the expected
        // one appears. Every batch must carry this monitor's id.
        while(!events.contains(expected))
        {
            java.lang.Object[] call = received.poll(10, TimeUnit.SECONDS);
            assertEquals(id, call[0]);
            events.addAll(Arrays.asList((EventInfo[])call[1]));
        }
        server.destroyMonitor(id);
        // The exact list proves that the modification and the .tmp creation were not delivered
        // before a.txt.
        assertEquals(Arrays.asList(expected), events);
    }

    @Test
    public void directoryIsListedByFilterPlainOrThroughAMonitor() throws Exception
    {
        folder.newFile("a.txt");
        folder.newFile("b.log");
        folder.newFolder("sub");
        folder.newFile("sub/c.txt");
        String dir = folder.getRoot().getPath();
        // An empty filter lists every entry by name in this order, subdirectories included, but
        // not what lies inside them.
        assertArrayEquals(new String[] { "a.txt", "b.log", "sub" }, server.getDirectory(dir, ""));
        assertArrayEquals(new String[] { "a.txt" }, server.getDirectory(dir, "*.txt"));
        String id = server.createMonitor(EventType.All, dir, null, null, PathMode.Recurse, callback);
        // The base directory sub is taken relative to the monitor's directory.
        assertArrayEquals(new String[] { "c.txt" }, server.getMonitorDirectory(id, "sub", "*.txt"));
        server.destroyMonitor(id);
    }

    @Test
    public void fileFactsAgreeWithTheStatsAndTheFile() throws Exception
    {
        File file = folder.newFile("a.txt");
        Files.write(file.toPath(), "hello".getBytes("UTF-8"));
        String path = file.getPath();
        FileStats stats = server.getStats(path);
        // cTime and aTime are copied from the result, so equality checks only the other fields.
        // mTime is the last-modified milliseconds divided by 1000 as a float, and size is 5, the
        // five bytes of hello.
        assertEquals(new FileStats("a.txt", Files.getOwner(file.toPath()).getName(), 5,
                                   Files.getLastModifiedTime(file.toPath()).toMillis() / 1000f, stats.cTime, stats.aTime,
                                   FileType.File), stats);
        assertEquals(stats.baseName, server.getBaseName(path));
        assertEquals(stats.size, server.getSize(path));
        assertEquals(stats.owner, server.getOwner(path));
        // The delta is 0, so each single-value getter must agree exactly with getStats.
        assertEquals(stats.mTime, server.getMTime(path), 0);
        assertEquals(stats.cTime, server.getCTime(path), 0);
        assertEquals(stats.aTime, server.getATime(path), 0);
        assertTrue(server.isFile(path) && !server.isDir(path));
        assertTrue(server.isDir(folder.getRoot().getPath()));
        assertEquals(FileType.Dir, server.getStats(folder.getRoot().getPath()).type);
    }

    @Test
    public void contentIsReadAsSha1AndBlocks() throws Exception
    {
        File file = folder.newFile("a.txt");
        Files.write(file.toPath(), "hello".getBytes("UTF-8"));
        String path = file.getPath();
        // The SHA-1 of the five bytes, as 40 lowercase hex digits.
        assertEquals("aaf4c61ddcc5e8a2dabede0f3b482cd9aea9434d", server.getSHA1(path));
        // Offset 1 with size 3 gives bytes 1 to 3. Offset 3 with size 10 finds only 2 bytes left
        // and returns them without error.
        assertArrayEquals("ell".getBytes("UTF-8"), server.readBlock(path, 1, 3));
        assertArrayEquals("lo".getBytes("UTF-8"), server.readBlock(path, 3, 10));
        // An offset past the 5-byte end gives an empty array, not an error.
        assertEquals(0, server.readBlock(path, 10, 4).length);
    }

    @Test
    public void errorsReachTheCallerWithTheirReason() throws Exception
    {
        String missing = new File(folder.getRoot(), "missing").getPath();
        try
        {
            server.getMonitorState("no-such-id");
            fail();
        }
        catch(OmeroFSError ex)
        {
            // The reason is also passed as the assertion message, so a failure shows it.
            assertTrue(ex.reason, ex.reason.contains("no-such-id"));
        }
        try
        {
            server.getSize(missing);
            fail();
        }
        catch(OmeroFSError ex)
        {
            assertTrue(ex.reason, ex.reason.contains(missing));
        }
        try
        {
            // A regular file is rejected as a monitor directory, and the reason must name it.
            server.createMonitor(EventType.All, folder.newFile("a.txt").getPath(), null, null, PathMode.Flat, callback);
            fail();
        }
        catch(OmeroFSError ex)
        {
            assertTrue(ex.reason, ex.reason.contains("a.txt"));
        }
        // A missing path makes both checks answer false rather than throw.
        assertFalse(server.isFile(missing) || server.isDir(missing));
    }

    @Test
    public void valueTypesComeBackEqual()
    {
        // 1L << 33 is 8589934592, beyond int range, so a round trip that kept only 32 bits would
        // fail. The floats are exact in binary.
        FileStats stats = new FileStats("a.txt", "owner", 1L << 33, 1.5f, 2.5f, 3.5f, FileType.Dir);
        EventInfo[] events = { new EventInfo("/data/a.txt", EventType.Modify) };
        BasicStream out = writer();
        stats.__write(out);
        // A null list is written so that reading it back gives an empty array.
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
        // A lone byte 4, which EventType.__read must reject as out of range with
        // Ice.LocalException.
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
        // Claims 1000 elements while no element bytes follow, so the read must fail.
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
        // The writer is opened inside an encapsulation of the 1.0 encoding.
        return new BasicStream(streams, com.zeroc.Ice.Util.Encoding_1_0);
    }

    private static BasicStream reader(BasicStream out)
    {
        // finished closes the writer's encapsulation, so the reader must open one before reading
        // anything.
        BasicStream in = new BasicStream(streams, out.finished());
        in.startReadEncaps();
        return in;
    }
}
