/*
 * Client-side proxy interface for a remote monitor server. One group of operations manages
 * monitors: createMonitor takes the event kind, a directory, include and exclude pattern arrays, a
 * PathMode and the MonitorClientPrx to notify, and returns a String. startMonitor, stopMonitor,
 * destroyMonitor and getMonitorState each take a String uid. The rest query paths on the server's
 * file system. Every operation comes in a pair, the second form taking an extra context map, and
 * each declares OmeroFSError.
 */
package monitors;

public interface MonitorServerPrx extends Ice.ObjectPrx
{
    /**
     * aClient is a MonitorClientPrx, the proxy type whose fsEventHappened takes EventInfo arrays.
     */
    public String createMonitor(EventType aEventType, String aDirectory,
                                String[] aIncludePatterns, String[] aExcludePatterns, PathMode aRule,
                                MonitorClientPrx aClient)
        throws OmeroFSError;

    public String createMonitor(EventType aEventType, String aDirectory,
                                String[] aIncludePatterns, String[] aExcludePatterns, PathMode aRule,
                                MonitorClientPrx aClient, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public void startMonitor(String uid)
        throws OmeroFSError;

    public void startMonitor(String uid, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public void stopMonitor(String uid)
        throws OmeroFSError;

    public void stopMonitor(String uid, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public void destroyMonitor(String uid)
        throws OmeroFSError;

    public void destroyMonitor(String uid, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public MonitorState getMonitorState(String uid)
        throws OmeroFSError;

    public MonitorState getMonitorState(String uid, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    /**
     * Unlike getDirectory, this listing takes a monitor uid as well as a base directory and filter
     * string.
     */
    public String[] getMonitorDirectory(String aUid, String baseDir, String filter)
        throws OmeroFSError;

    public String[] getMonitorDirectory(String aUid, String baseDir, String filter,
            java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public String[] getDirectory(String baseDir, String filter)
        throws OmeroFSError;

    public String[] getDirectory(String baseDir, String filter, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public String getBaseName(String path)
        throws OmeroFSError;

    public String getBaseName(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    /**
     * getStats returns in one FileStats the kinds of value that getBaseName, getSize, getOwner and
     * the three time getters return singly; the times are floats in both.
     */
    public FileStats getStats(String path)
        throws OmeroFSError;

    public FileStats getStats(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public long getSize(String path)
        throws OmeroFSError;

    public long getSize(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public String getOwner(String path)
        throws OmeroFSError;

    public String getOwner(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public float getCTime(String path)
        throws OmeroFSError;

    public float getCTime(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public float getMTime(String path)
        throws OmeroFSError;

    public float getMTime(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public float getATime(String path)
        throws OmeroFSError;

    public float getATime(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public boolean isDir(String path)
        throws OmeroFSError;

    public boolean isDir(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public boolean isFile(String path)
        throws OmeroFSError;

    public boolean isFile(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    public String getSHA1(String path)
        throws OmeroFSError;

    public String getSHA1(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError;

    /**
     * offset is a long but size is an int, so one call asks for at most Integer.MAX_VALUE bytes.
     */
    public byte[] readBlock(String path, long offset, int size)
        throws OmeroFSError;

    public byte[] readBlock(String path, long offset, int size, java.util.Map<String, String> __ctx)
        throws OmeroFSError;
}
