/*
 * Declares the calls a monitor server servant answers, each given the Ice.Current of its request
 * and each declaring OmeroFSError. createMonitor returns a string id, which the lifecycle calls,
 * getMonitorState and getMonitorDirectory then take as uid. The other calls need only a path, and
 * return listings, file facts, a SHA-1 text or raw bytes.
 */
package monitors;

/**
 * The operations a MonitorServer servant implements.
 */
public interface _MonitorServerOperations
{
    /**
     * aClient is the proxy that receives the fsEventHappened batches, and the tests pass null for
     * either pattern array.
     */
    String createMonitor(EventType aEventType, String aDirectory, String[] aIncludePatterns, String[] aExcludePatterns, PathMode aRule, MonitorClientPrx aClient, Ice.Current __current)
        throws OmeroFSError;

    void startMonitor(String uid, Ice.Current __current)
        throws OmeroFSError;

    void stopMonitor(String uid, Ice.Current __current)
        throws OmeroFSError;

    void destroyMonitor(String uid, Ice.Current __current)
        throws OmeroFSError;

    MonitorState getMonitorState(String uid, Ice.Current __current)
        throws OmeroFSError;

    String[] getMonitorDirectory(String aUid, String baseDir, String filter, Ice.Current __current)
        throws OmeroFSError;

    String[] getDirectory(String baseDir, String filter, Ice.Current __current)
        throws OmeroFSError;

    String getBaseName(String path, Ice.Current __current)
        throws OmeroFSError;

    FileStats getStats(String path, Ice.Current __current)
        throws OmeroFSError;

    long getSize(String path, Ice.Current __current)
        throws OmeroFSError;

    String getOwner(String path, Ice.Current __current)
        throws OmeroFSError;

    float getCTime(String path, Ice.Current __current)
        throws OmeroFSError;

    float getMTime(String path, Ice.Current __current)
        throws OmeroFSError;

    float getATime(String path, Ice.Current __current)
        throws OmeroFSError;

    boolean isDir(String path, Ice.Current __current)
        throws OmeroFSError;

    boolean isFile(String path, Ice.Current __current)
        throws OmeroFSError;

    String getSHA1(String path, Ice.Current __current)
        throws OmeroFSError;

    /**
     * offset is a long while size is an int, and the tests get a shorter block near the end of the
     * file.
     */
    byte[] readBlock(String path, long offset, int size, Ice.Current __current)
        throws OmeroFSError;
}
