// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

/**
 * Base of the typed proxies: wraps a com.zeroc.Ice proxy and hands out the delegate that sends
 * each call through it.
 */
public class ObjectPrxHelperBase implements ObjectPrx
{
    protected static final java.util.Map<String, String> _emptyContext = new java.util.HashMap<String, String>();

    private com.zeroc.Ice.ObjectPrx _proxy;

    public ObjectPrxHelperBase()
    {
    }

    public ObjectPrxHelperBase(com.zeroc.Ice.ObjectPrx proxy)
    {
        _proxy = proxy;
    }

    public final com.zeroc.Ice.ObjectPrx __proxy()
    {
        return _proxy;
    }

    public boolean ice_isA(String __id)
    {
        return ice_isA(__id, null);
    }

    public boolean ice_isA(String __id, java.util.Map<String, String> __context)
    {
        try
        {
            return __context == null ? _proxy.ice_isA(__id) : _proxy.ice_isA(__id, __context);
        }
        catch(com.zeroc.Ice.FacetNotExistException ex)
        {
            throw new FacetNotExistException(ex);
        }
        catch(com.zeroc.Ice.LocalException ex)
        {
            throw new LocalException(ex);
        }
    }

    public ObjectPrx ice_facet(String newFacet)
    {
        return new ObjectPrxHelperBase(_proxy.ice_facet(newFacet));
    }

    public String toString()
    {
        return _proxy.toString();
    }

    public final void __copyFrom(ObjectPrx from)
    {
        _proxy = ((ObjectPrxHelperBase)from)._proxy;
    }

    protected _ObjectDelM __createDelegateM()
    {
        return new _ObjectDelM();
    }

    public final _ObjectDel __getDelegate(boolean async)
    {
        _ObjectDelM __del = __createDelegateM();
        __del.__handler = new IceInternal.RequestHandler(_proxy);
        return __del;
    }

    /**
     * com.zeroc.Ice has already retried the call where that was safe, so the exception goes on
     * to the caller.
     */
    public final int __handleException(_ObjectDel delegate, LocalException ex, java.lang.Object interval, int cnt)
    {
        throw ex;
    }

    public final void __handleExceptionWrapper(_ObjectDel delegate, IceInternal.LocalExceptionWrapper ex,
            java.lang.Object interval)
    {
        throw ex.get();
    }
}
