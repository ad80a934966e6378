/*
 * Delegate contract that _MonitorClientDelM implements to send fsEventHappened with a context.
 */
package monitors;

public interface _MonitorClientDel extends Ice._ObjectDel
{
    void fsEventHappened(String identity, EventInfo[] events, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
