/*
 * Declares the calls a MonitorServer delegate makes for the proxy. Each mirrors a public proxy
 * operation plus the context map. Each may throw LocalExceptionWrapper, which __invoke in
 * MonitorServerPrxHelper handles, or OmeroFSError, which it passes to the caller.
 */
package monitors;

public interface _MonitorServerDel extends Ice._ObjectDel
{
    /**
     * Returns the id that the monitor calls below take; the example passes null for both pattern
     * arrays.
     */
    String createMonitor(EventType aEventType, String aDirectory, String[] aIncludePatterns, String[] aExcludePatterns, PathMode aRule, MonitorClientPrx aClient, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    /**
     * Start and stop take the id from createMonitor; the example calls start, stop and then
     * destroy in that order.
     */
    void startMonitor(String uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    void stopMonitor(String uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    void destroyMonitor(String uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    MonitorState getMonitorState(String uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    /**
     * Takes a monitor id ahead of the same base directory and filter that getDirectory takes.
     */
    String[] getMonitorDirectory(String aUid, String baseDir, String filter, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    String[] getDirectory(String baseDir, String filter, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    String getBaseName(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    FileStats getStats(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    long getSize(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    String getOwner(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    /**
     * The three times come back as 32-bit floats, not as a long like getSize.
     */
    float getCTime(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    float getMTime(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    float getATime(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    boolean isDir(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    boolean isFile(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    String getSHA1(String path, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;

    /**
     * offset is a 64-bit long while size is a 32-bit int, so a single request can ask for at most
     * 2147483647 bytes.
     */
    byte[] readBlock(String path, long offset, int size, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper, OmeroFSError;
}
