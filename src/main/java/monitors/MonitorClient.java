/*
 * Servant contract for a monitor client: Ice.Object plus its two operations interfaces.
 */
package monitors;

public interface MonitorClient extends Ice.Object, _MonitorClientOperations, _MonitorClientOperationsNC
{
}
