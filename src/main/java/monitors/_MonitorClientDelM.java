/*
 * Marshals a fsEventHappened call for a MonitorClient proxy, waits for the reply, and turns any
 * local failure while reading the reply into a LocalExceptionWrapper.
 */
package monitors;

import Ice.LocalException;
import Ice.OperationMode;
import Ice.UnknownUserException;
import Ice.UserException;
import Ice._ObjectDelM;

import IceInternal.BasicStream;
import IceInternal.LocalExceptionWrapper;
import IceInternal.Outgoing;

import java.util.Map;

/**
 * Client-side stub for the MonitorClient operation, marshaled as in _MonitorServerDelM.
 */
public final class _MonitorClientDelM extends _ObjectDelM implements _MonitorClientDel
{
    public void fsEventHappened(String identity, EventInfo[] events, Map<String, String> __context) throws LocalExceptionWrapper
    {
        // The Outgoing is borrowed from the handler and, once obtained, handed back in the finally
        // block.
        Outgoing __out = __handler.getOutgoing("fsEventHappened", OperationMode.Normal, __context);
        try
        {
            try
            {
                BasicStream __os = __out.os();
                __os.writeString(identity);
                // Written in the order _MonitorClientDisp reads them: the id string, then the
                // event list.
                EventListHelper.write(__os, events);
            }
            catch(LocalException __ex)
            {
                __out.abort(__ex);
            }
            // Returns false when the reply carries a user exception.
            boolean __ok = __out.invoke();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __out.throwUserException();
                    }
                    catch(UserException __ex)
                    {
                        // fsEventHappened declares no user exceptions, so any one that arrives is
                        // reported as UnknownUserException under its name.
                        throw new UnknownUserException(__ex.ice_name());
                    }
                }
                BasicStream __is = __out.is();
                // The reply encapsulation is opened and closed with nothing in it, since the
                // operation returns nothing.
                __is.startReadEncaps();
                __is.endReadEncaps();
            }
            catch(LocalException __ex)
            {
                throw new LocalExceptionWrapper(__ex, false);
            }
        }
        finally
        {
            __handler.reclaimOutgoing(__out);
        }
    }
}
