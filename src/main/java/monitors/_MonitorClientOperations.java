package monitors;

/**
 * The operations a MonitorClient servant implements.
 */
public interface _MonitorClientOperations
{
    void fsEventHappened(String identity, EventInfo[] events, Ice.Current __current);
}
