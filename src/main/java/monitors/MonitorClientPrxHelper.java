/*
 * Implements the MonitorClientPrx proxy on Ice's proxy base. fsEventHappened sends an identity
 * string and an EventInfo array to the remote client through a delegate, retrying after local
 * failures. The static casts turn a general Ice.ObjectPrx into this type, and __write and __read
 * move proxies through a BasicStream. The casts and __read all build the helper the same way, as a
 * fresh instance filled by __copyFrom.
 */
package monitors;

public final class MonitorClientPrxHelper extends Ice.ObjectPrxHelperBase implements MonitorClientPrx
{
    /**
     * Both public overloads funnel into the private method; the flag records whether the caller
     * supplied a context, even a null one.
     */
    public void fsEventHappened(String identity, EventInfo[] events)
    {
        fsEventHappened(identity, events, null, false);
    }

    public void fsEventHappened(String identity, EventInfo[] events, java.util.Map<String, String> __ctx)
    {
        fsEventHappened(identity, events, __ctx, true);
    }

    private void fsEventHappened(String identity, EventInfo[] events, java.util.Map<String, String> __ctx,
            boolean __explicitCtx)
    {
        // An explicitly passed null context is replaced by _emptyContext, while the no-context
        // overload passes null on unchanged.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // __cnt is threaded through __handleException, which returns the updated count for the
        // next pass.
        int __cnt = 0;
        // The loop ends only by the return after a successful call or by an exception escaping one
        // of the handlers; otherwise it fetches a delegate again and retries.
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                __delBase = __getDelegate(false);
                _MonitorClientDel __del = (_MonitorClientDel)__delBase;
                __del.fsEventHappened(identity, events, __ctx);
                return;
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex, null);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * A proxy that is already a MonitorClientPrx is returned as is, without contacting the server.
     * Any other proxy is checked with a remote ice_isA call on the type id and wrapped only if it
     * answers true; otherwise the result is null, as it is for null input.
     */
    public static MonitorClientPrx checkedCast(Ice.ObjectPrx __obj)
    {
        MonitorClientPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (MonitorClientPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::monitors::MonitorClient"))
                {
                    MonitorClientPrxHelper __h = new MonitorClientPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static MonitorClientPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        MonitorClientPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (MonitorClientPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::monitors::MonitorClient", __ctx))
                {
                    MonitorClientPrxHelper __h = new MonitorClientPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * The facet variants always ask the facet proxy via ice_isA, even when the input is already
     * typed, and return null when the facet does not exist or the check fails.
     */
    public static MonitorClientPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        MonitorClientPrxHelper __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::monitors::MonitorClient"))
                {
                    MonitorClientPrxHelper __h = new MonitorClientPrxHelper();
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

    public static MonitorClientPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        MonitorClientPrxHelper __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::monitors::MonitorClient", __ctx))
                {
                    MonitorClientPrxHelper __h = new MonitorClientPrxHelper();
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
     * Wraps any non-null proxy with no remote type check; null stays null.
     */
    public static MonitorClientPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        MonitorClientPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (MonitorClientPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                MonitorClientPrxHelper __h = new MonitorClientPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    public static MonitorClientPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        MonitorClientPrxHelper __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            MonitorClientPrxHelper __h = new MonitorClientPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Delegate factories overridden from the proxy base, returning this interface's delegate
     * classes.
     */
    protected Ice._ObjectDelM __createDelegateM()
    {
        return new _MonitorClientDelM();
    }

    protected Ice._ObjectDelD __createDelegateD()
    {
        return new _MonitorClientDelD();
    }

    public static void __write(IceInternal.BasicStream __os, MonitorClientPrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * Reads a proxy and wraps it without a type check; a null proxy reads back as null.
     */
    public static MonitorClientPrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            MonitorClientPrxHelper result = new MonitorClientPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
