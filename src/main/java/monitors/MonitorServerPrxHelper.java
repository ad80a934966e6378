/*
 * Client proxy for the monitor server. Each operation has a public overload without a context, a
 * public one with a context map, and a private one that wraps the delegate call in a lambda and
 * hands it to __invoke. __invoke fetches the delegate, runs the lambda and loops through the base
 * class's exception handlers until a result or an exception comes out. The static checkedCast and
 * uncheckedCast methods turn a plain proxy into this type; the checked ones ask the remote object
 * through ice_isA.
 */
package monitors;

public final class MonitorServerPrxHelper extends Ice.ObjectPrxHelperBase implements MonitorServerPrx
{
    /**
     * No context given: this passes null with the flag false, so __invoke hands the delegate a
     * null map. The returned id is what startMonitor, stopMonitor, destroyMonitor and
     * getMonitorState take, as the example client shows; it passes null for both pattern arrays.
     */
    public String createMonitor(EventType aEventType, String aDirectory, String[] aIncludePatterns, String[] aExcludePatterns, PathMode aRule, MonitorClientPrx aClient)
        throws OmeroFSError
    {
        return createMonitor(aEventType, aDirectory, aIncludePatterns, aExcludePatterns, aRule, aClient, null, false);
    }

    /**
     * The flag is true here, so a null __ctx becomes the empty context in __invoke rather than
     * staying null.
     */
    public String createMonitor(EventType aEventType, String aDirectory, String[] aIncludePatterns, String[] aExcludePatterns, PathMode aRule, MonitorClientPrx aClient, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return createMonitor(aEventType, aDirectory, aIncludePatterns, aExcludePatterns, aRule, aClient, __ctx, true);
    }

    private String createMonitor(EventType aEventType, String aDirectory, String[] aIncludePatterns, String[] aExcludePatterns, PathMode aRule, MonitorClientPrx aClient, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // The lambda may run on more than one pass of the __invoke loop, each time on the delegate
        // fetched for that pass, with the same captured arguments.
        return __invoke((__del, __c) -> __del.createMonitor(aEventType, aDirectory, aIncludePatterns, aExcludePatterns, aRule, aClient, __c), __ctx, __explicitCtx);
    }

    /**
     * Takes an id from createMonitor; in the example, start follows create, and stop precedes
     * destroy.
     */
    public void startMonitor(String uid)
        throws OmeroFSError
    {
        startMonitor(uid, null, false);
    }

    public void startMonitor(String uid, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        startMonitor(uid, __ctx, true);
    }

    private void startMonitor(String uid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // The delegate method is void, so the lambda returns null only to give __Call a result,
        // and __invoke's return value is dropped.
        __invoke((__del, __c) -> { __del.startMonitor(uid, __c); return null; }, __ctx, __explicitCtx);
    }

    public void stopMonitor(String uid)
        throws OmeroFSError
    {
        stopMonitor(uid, null, false);
    }

    public void stopMonitor(String uid, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        stopMonitor(uid, __ctx, true);
    }

    private void stopMonitor(String uid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        __invoke((__del, __c) -> { __del.stopMonitor(uid, __c); return null; }, __ctx, __explicitCtx);
    }

    public void destroyMonitor(String uid)
        throws OmeroFSError
    {
        destroyMonitor(uid, null, false);
    }

    public void destroyMonitor(String uid, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        destroyMonitor(uid, __ctx, true);
    }

    private void destroyMonitor(String uid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        __invoke((__del, __c) -> { __del.destroyMonitor(uid, __c); return null; }, __ctx, __explicitCtx);
    }

    public MonitorState getMonitorState(String uid)
        throws OmeroFSError
    {
        return getMonitorState(uid, null, false);
    }

    public MonitorState getMonitorState(String uid, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getMonitorState(uid, __ctx, true);
    }

    private MonitorState getMonitorState(String uid, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // The dispatcher writes the state as a single byte through MonitorState.__write.
        return __invoke((__del, __c) -> __del.getMonitorState(uid, __c), __ctx, __explicitCtx);
    }

    public String[] getMonitorDirectory(String aUid, String baseDir, String filter)
        throws OmeroFSError
    {
        return getMonitorDirectory(aUid, baseDir, filter, null, false);
    }

    public String[] getMonitorDirectory(String aUid, String baseDir, String filter, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getMonitorDirectory(aUid, baseDir, filter, __ctx, true);
    }

    private String[] getMonitorDirectory(String aUid, String baseDir, String filter, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // The three strings travel in this order, which is the order _MonitorServerDisp reads them
        // back.
        return __invoke((__del, __c) -> __del.getMonitorDirectory(aUid, baseDir, filter, __c), __ctx, __explicitCtx);
    }

    /**
     * The example client passes an empty filter and joins each returned name onto baseDir with
     * java.io.File to get a path for getStats.
     */
    public String[] getDirectory(String baseDir, String filter)
        throws OmeroFSError
    {
        return getDirectory(baseDir, filter, null, false);
    }

    public String[] getDirectory(String baseDir, String filter, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getDirectory(baseDir, filter, __ctx, true);
    }

    private String[] getDirectory(String baseDir, String filter, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        return __invoke((__del, __c) -> __del.getDirectory(baseDir, filter, __c), __ctx, __explicitCtx);
    }

    public String getBaseName(String path)
        throws OmeroFSError
    {
        return getBaseName(path, null, false);
    }

    public String getBaseName(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getBaseName(path, __ctx, true);
    }

    private String getBaseName(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        return __invoke((__del, __c) -> __del.getBaseName(path, __c), __ctx, __explicitCtx);
    }

    public FileStats getStats(String path)
        throws OmeroFSError
    {
        return getStats(path, null, false);
    }

    public FileStats getStats(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getStats(path, __ctx, true);
    }

    private FileStats getStats(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // The reply's FileStats is written by its own __write; the example reads its type, size,
        // owner and mTime fields.
        return __invoke((__del, __c) -> __del.getStats(path, __c), __ctx, __explicitCtx);
    }

    public long getSize(String path)
        throws OmeroFSError
    {
        return getSize(path, null, false);
    }

    public long getSize(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getSize(path, __ctx, true);
    }

    private long getSize(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // The size travels as a 64-bit long, written with writeLong on the server side.
        return __invoke((__del, __c) -> __del.getSize(path, __c), __ctx, __explicitCtx);
    }

    public String getOwner(String path)
        throws OmeroFSError
    {
        return getOwner(path, null, false);
    }

    public String getOwner(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getOwner(path, __ctx, true);
    }

    private String getOwner(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        return __invoke((__del, __c) -> __del.getOwner(path, __c), __ctx, __explicitCtx);
    }

    public float getCTime(String path)
        throws OmeroFSError
    {
        return getCTime(path, null, false);
    }

    public float getCTime(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getCTime(path, __ctx, true);
    }

    private float getCTime(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // The time is a 32-bit float on the wire, with 24 bits of mantissa: a value near 1.7e9 can
        // only be held to the nearest 128, so finer differences are lost.
        return __invoke((__del, __c) -> __del.getCTime(path, __c), __ctx, __explicitCtx);
    }

    public float getMTime(String path)
        throws OmeroFSError
    {
        return getMTime(path, null, false);
    }

    public float getMTime(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getMTime(path, __ctx, true);
    }

    private float getMTime(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        return __invoke((__del, __c) -> __del.getMTime(path, __c), __ctx, __explicitCtx);
    }

    public float getATime(String path)
        throws OmeroFSError
    {
        return getATime(path, null, false);
    }

    public float getATime(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getATime(path, __ctx, true);
    }

    private float getATime(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        return __invoke((__del, __c) -> __del.getATime(path, __c), __ctx, __explicitCtx);
    }

    public boolean isDir(String path)
        throws OmeroFSError
    {
        return isDir(path, null, false);
    }

    public boolean isDir(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return isDir(path, __ctx, true);
    }

    private boolean isDir(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // The dispatcher writes the answer as a single boolean; isFile below has the same path and
        // shape.
        return __invoke((__del, __c) -> __del.isDir(path, __c), __ctx, __explicitCtx);
    }

    public boolean isFile(String path)
        throws OmeroFSError
    {
        return isFile(path, null, false);
    }

    public boolean isFile(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return isFile(path, __ctx, true);
    }

    private boolean isFile(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        return __invoke((__del, __c) -> __del.isFile(path, __c), __ctx, __explicitCtx);
    }

    public String getSHA1(String path)
        throws OmeroFSError
    {
        return getSHA1(path, null, false);
    }

    public String getSHA1(String path, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return getSHA1(path, __ctx, true);
    }

    private String getSHA1(String path, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // The example client calls this only for entries whose stats say FileType.File.
        return __invoke((__del, __c) -> __del.getSHA1(path, __c), __ctx, __explicitCtx);
    }

    public byte[] readBlock(String path, long offset, int size)
        throws OmeroFSError
    {
        return readBlock(path, offset, size, null, false);
    }

    public byte[] readBlock(String path, long offset, int size, java.util.Map<String, String> __ctx)
        throws OmeroFSError
    {
        return readBlock(path, offset, size, __ctx, true);
    }

    private byte[] readBlock(String path, long offset, int size, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // offset is a long and size an int, read back in that order; the bytes return as one
        // sequence through ByteSeqHelper.
        return __invoke((__del, __c) -> __del.readBlock(path, offset, size, __c), __ctx, __explicitCtx);
    }

    /**
     * Lets each operation pass its delegate call as a lambda; the throws clause matches the
     * delegate methods, so __invoke can catch LocalExceptionWrapper and let OmeroFSError through.
     */
    private interface __Call<R>
    {
        R call(_MonitorServerDel __del, java.util.Map<String, String> __ctx)
            throws IceInternal.LocalExceptionWrapper, OmeroFSError;
    }

    /**
     * Runs one call through the delegate, as MonitorClientPrxHelper does fsEventHappened.
     */
    private <R> R __invoke(__Call<R> __call, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws OmeroFSError
    {
        // An explicit null context is replaced by the shared empty map, while a call made without
        // one keeps null.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // Counts retries across passes; __handleException takes the current count and returns the
        // one for the next pass.
        int __cnt = 0;
        // The loop ends only by a return or by an exception that the call or a handler lets out.
        // OmeroFSError is not caught, so it reaches the caller on the pass that throws it, with no
        // retry.
        while(true)
        {
            // Declared outside the try and set to null so each catch can pass on the delegate in
            // use, which stays null if __getDelegate itself failed.
            Ice._ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                // The cast relies on the delegate implementing _MonitorServerDel.
                return __call.call((_MonitorServerDel)__delBase, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // Unlike the branch below, this one does not advance __cnt.
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * A proxy that already has this type is returned as is, with no remote call. Otherwise ice_isA
     * asks the remote object, and a negative answer or a null input gives null.
     */
    public static MonitorServerPrx checkedCast(Ice.ObjectPrx __obj)
    {
        MonitorServerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (MonitorServerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::monitors::MonitorServer"))
                {
                    MonitorServerPrxHelper __h = new MonitorServerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as the method above, but the ice_isA request carries __ctx.
     */
    public static MonitorServerPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        MonitorServerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (MonitorServerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::monitors::MonitorServer", __ctx))
                {
                    MonitorServerPrxHelper __h = new MonitorServerPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * There is no shortcut cast here: the proxy for the named facet is always checked with
     * ice_isA, and a FacetNotExistException yields null.
     */
    public static MonitorServerPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        MonitorServerPrxHelper __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::monitors::MonitorServer"))
                {
                    MonitorServerPrxHelper __h = new MonitorServerPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * The facet check as above, with __ctx sent on the ice_isA request.
     */
    public static MonitorServerPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        MonitorServerPrxHelper __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::monitors::MonitorServer", __ctx))
                {
                    MonitorServerPrxHelper __h = new MonitorServerPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * Makes no remote call: any non-null proxy comes back typed whether or not the object is a
     * MonitorServer, so a wrong type is not detected here.
     */
    public static MonitorServerPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        MonitorServerPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (MonitorServerPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                MonitorServerPrxHelper __h = new MonitorServerPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Always builds a fresh helper on the facet proxy, without the cast shortcut and without
     * checking the type.
     */
    public static MonitorServerPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        MonitorServerPrxHelper __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            MonitorServerPrxHelper __h = new MonitorServerPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Overrides the base class hook to create _MonitorServerDelM, the delegate that __invoke casts
     * to _MonitorServerDel.
     */
    protected Ice._ObjectDelM __createDelegateM()
    {
        return new _MonitorServerDelM();
    }
}
