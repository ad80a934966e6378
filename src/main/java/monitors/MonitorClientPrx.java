/*
 * Proxy for calling fsEventHappened on a remote monitor client, with or without a context map.
 */
package monitors;

public interface MonitorClientPrx extends Ice.ObjectPrx
{
    public void fsEventHappened(String identity, EventInfo[] events);

    public void fsEventHappened(String identity, EventInfo[] events, java.util.Map<String, String> __ctx);
}
