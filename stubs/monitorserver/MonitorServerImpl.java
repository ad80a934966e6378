// Stand-in monitor server: serves every MonitorServer operation from the local file system, and
// tells each monitor's client of file events. Its main starts it.
package monitorserver;

import static java.nio.file.StandardWatchEventKinds.*;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import monitors.*;

public class MonitorServerImpl extends _MonitorServerDisp
{
    private static final class Monitor
    {
        final EventType type;
        final Path dir;
        final PathMatcher[] include;
        final PathMatcher[] exclude;
        final PathMode pathMode;
        final MonitorClientPrx client;
        // Null while the monitor is stopped.
        WatchService watcher;

        Monitor(EventType type, Path dir, String[] include, String[] exclude, PathMode pathMode,
                MonitorClientPrx client)
        {
            this.type = type;
            this.dir = dir;
            this.include = matchers(include);
            this.exclude = matchers(exclude);
            this.pathMode = pathMode;
            this.client = client;
        }

        boolean accepts(EventType eventType, Path name)
        {
            return (type == EventType.All || type == eventType) && (include.length == 0 || matches(include, name))
                && !matches(exclude, name);
        }
    }

    private final Map<String, Monitor> _monitors = new ConcurrentHashMap<String, Monitor>();

    public String createMonitor(EventType type, String dir, String[] include, String[] exclude, PathMode pathMode,
                                MonitorClientPrx client, Ice.Current __current)
        throws OmeroFSError
    {
        Path path = Paths.get(dir).toAbsolutePath();
        if(!Files.isDirectory(path))
        {
            throw new OmeroFSError(dir + " is not a directory");
        }
        String id = UUID.randomUUID().toString();
        _monitors.put(id, new Monitor(type, path, include, exclude, pathMode, client));
        return id;
    }

    public void startMonitor(String id, Ice.Current __current)
        throws OmeroFSError
    {
        Monitor m = monitor(id);
        synchronized(m)
        {
            if(m.watcher != null)
            {
                return;
            }
            try
            {
                WatchService watcher = m.dir.getFileSystem().newWatchService();
                register(watcher, m.dir, m.pathMode);
                m.watcher = watcher;
                Thread thread = new Thread(() -> watch(id, m, watcher), "monitor " + id);
                thread.setDaemon(true);
                thread.start();
            }
            catch(IOException ex)
            {
                throw error(ex);
            }
        }
    }

    public void stopMonitor(String id, Ice.Current __current)
        throws OmeroFSError
    {
        Monitor m = monitor(id);
        synchronized(m)
        {
            if(m.watcher != null)
            {
                try
                {
                    m.watcher.close();
                }
                catch(IOException ex)
                {
                    throw error(ex);
                }
                m.watcher = null;
            }
        }
    }

    public void destroyMonitor(String id, Ice.Current __current)
        throws OmeroFSError
    {
        stopMonitor(id, __current);
        _monitors.remove(id);
    }

    public MonitorState getMonitorState(String id, Ice.Current __current)
        throws OmeroFSError
    {
        Monitor m = monitor(id);
        synchronized(m)
        {
            return m.watcher == null ? MonitorState.Stopped : MonitorState.Started;
        }
    }

    public String[] getMonitorDirectory(String id, String dir, String filter, Ice.Current __current)
        throws OmeroFSError
    {
        return list(monitor(id).dir.resolve(dir), filter);
    }

    public String[] getDirectory(String dir, String filter, Ice.Current __current)
        throws OmeroFSError
    {
        return list(Paths.get(dir), filter);
    }

    public String getBaseName(String path, Ice.Current __current)
        throws OmeroFSError
    {
        return getStats(path, __current).baseName;
    }

    public FileStats getStats(String path, Ice.Current __current)
        throws OmeroFSError
    {
        Path p = existing(path);
        try
        {
            BasicFileAttributes attrs = Files.readAttributes(p, BasicFileAttributes.class);
            return new FileStats(p.getFileName().toString(), Files.getOwner(p).getName(), attrs.size(),
                                 seconds(attrs.lastModifiedTime()), seconds(attrs.creationTime()),
                                 seconds(attrs.lastAccessTime()), attrs.isDirectory() ? FileType.Dir : FileType.File);
        }
        catch(IOException ex)
        {
            throw error(ex);
        }
    }

    public long getSize(String path, Ice.Current __current)
        throws OmeroFSError
    {
        return getStats(path, __current).size;
    }

    public String getOwner(String path, Ice.Current __current)
        throws OmeroFSError
    {
        return getStats(path, __current).owner;
    }

    public float getCTime(String path, Ice.Current __current)
        throws OmeroFSError
    {
        return getStats(path, __current).cTime;
    }

    public float getMTime(String path, Ice.Current __current)
        throws OmeroFSError
    {
        return getStats(path, __current).mTime;
    }

    public float getATime(String path, Ice.Current __current)
        throws OmeroFSError
    {
        return getStats(path, __current).aTime;
    }

    public boolean isDir(String path, Ice.Current __current)
    {
        return Files.isDirectory(Paths.get(path));
    }

    public boolean isFile(String path, Ice.Current __current)
    {
        return Files.isRegularFile(Paths.get(path));
    }

    public String getSHA1(String path, Ice.Current __current)
        throws OmeroFSError
    {
        try(InputStream in = Files.newInputStream(existing(path)))
        {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[65536];
            for(int n; (n = in.read(buffer)) > 0; )
            {
                sha1.update(buffer, 0, n);
            }
            return String.format("%040x", new BigInteger(1, sha1.digest()));
        }
        catch(IOException | GeneralSecurityException ex)
        {
            throw error(ex);
        }
    }

    public byte[] readBlock(String path, long offset, int size, Ice.Current __current)
        throws OmeroFSError
    {
        try(FileChannel channel = FileChannel.open(existing(path)))
        {
            ByteBuffer block = ByteBuffer.allocate((int)Math.max(0, Math.min(size, channel.size() - offset)));
            while(block.hasRemaining() && channel.read(block, offset + block.position()) > 0)
            {
            }
            return Arrays.copyOf(block.array(), block.position());
        }
        catch(IOException ex)
        {
            throw error(ex);
        }
    }

    private Monitor monitor(String id)
        throws OmeroFSError
    {
        Monitor m = _monitors.get(id);
        if(m == null)
        {
            throw new OmeroFSError("no monitor " + id);
        }
        return m;
    }

    /**
     * Sends each batch of events that the monitor accepts to its client, until the watcher is closed.
     */
    private static void watch(String id, Monitor m, WatchService watcher)
    {
        try
        {
            while(true)
            {
                WatchKey key = watcher.take();
                List<EventInfo> events = new ArrayList<EventInfo>();
                for(WatchEvent<?> event : key.pollEvents())
                {
                    if(event.kind() == OVERFLOW)
                    {
                        continue;
                    }
                    Path file = ((Path)key.watchable()).resolve((Path)event.context());
                    EventType type = event.kind() == ENTRY_CREATE ? EventType.Create :
                        event.kind() == ENTRY_MODIFY ? EventType.Modify : EventType.Delete;
                    if(type == EventType.Create && m.pathMode == PathMode.Recurse && Files.isDirectory(file))
                    {
                        try
                        {
                            register(watcher, file, m.pathMode);
                        }
                        catch(IOException ex)
                        {
                            System.err.println("monitor " + id + " does not watch " + file + ": " + ex);
                        }
                    }
                    if(m.accepts(type, file.getFileName()))
                    {
                        events.add(new EventInfo(file.toString(), type));
                    }
                }
                key.reset();
                if(!events.isEmpty())
                {
                    try
                    {
                        m.client.fsEventHappened(id, events.toArray(new EventInfo[events.size()]));
                    }
                    catch(Ice.LocalException ex)
                    {
                        System.err.println("monitor " + id + ": the client was not told of " + events.size()
                                           + " events: " + ex);
                    }
                }
            }
        }
        catch(InterruptedException | ClosedWatchServiceException ex)
        {
        }
    }

    private static void register(WatchService watcher, Path dir, PathMode pathMode)
        throws IOException
    {
        try(Stream<Path> dirs = pathMode == PathMode.Recurse ? Files.walk(dir) : Stream.of(dir))
        {
            for(Path d : (Iterable<Path>)dirs.filter(Files::isDirectory)::iterator)
            {
                d.register(watcher, ENTRY_CREATE, ENTRY_MODIFY, ENTRY_DELETE);
            }
        }
    }

    private static String[] list(Path dir, String filter)
        throws OmeroFSError
    {
        if(!Files.isDirectory(dir))
        {
            throw new OmeroFSError(dir + " is not a directory");
        }
        PathMatcher[] matcher = matchers(new String[] { filter });
        try(Stream<Path> entries = Files.list(dir))
        {
            return entries.map(Path::getFileName).filter(name -> filter.isEmpty() || matches(matcher, name))
                .map(Path::toString).sorted().toArray(String[]::new);
        }
        catch(IOException ex)
        {
            throw error(ex);
        }
    }

    private static PathMatcher[] matchers(String[] globs)
    {
        PathMatcher[] matchers = new PathMatcher[globs == null ? 0 : globs.length];
        for(int i = 0; i < matchers.length; i++)
        {
            matchers[i] = FileSystems.getDefault().getPathMatcher("glob:" + globs[i]);
        }
        return matchers;
    }

    private static boolean matches(PathMatcher[] matchers, Path name)
    {
        for(PathMatcher matcher : matchers)
        {
            if(matcher.matches(name))
            {
                return true;
            }
        }
        return false;
    }

    private static Path existing(String path)
        throws OmeroFSError
    {
        Path p = Paths.get(path);
        if(!Files.exists(p))
        {
            throw new OmeroFSError(path + " does not exist");
        }
        return p;
    }

    private static float seconds(FileTime time)
    {
        return time.toMillis() / 1000f;
    }

    private static OmeroFSError error(Exception ex)
    {
        return new OmeroFSError(ex.toString());
    }

    /**
     * Serves on the endpoints of the property MonitorServer.Endpoints, given as
     * --MonitorServer.Endpoints="tcp -h HOST -p PORT".
     */
    public static void main(String[] args)
    {
        Ice.Communicator communicator = Ice.Util.initialize(args);
        try
        {
            Ice.ObjectAdapter adapter = communicator.createObjectAdapterWithEndpoints("MonitorServer",
                communicator.getProperties().getPropertyWithDefault("MonitorServer.Endpoints",
                                                                    "tcp -h 127.0.0.1 -p 10000"));
            Ice.ObjectPrx proxy = adapter.add(new MonitorServerImpl(), Ice.Util.stringToIdentity("MonitorServer"));
            adapter.activate();
            System.out.println("MonitorServer ready: " + proxy);
            communicator.waitForShutdown();
        }
        finally
        {
            communicator.destroy();
        }
    }
}
