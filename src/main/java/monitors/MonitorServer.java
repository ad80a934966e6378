/*
 * Servant contract for a monitor server: Ice.Object plus its two operations interfaces.
 */
package monitors;

public interface MonitorServer extends Ice.Object, _MonitorServerOperations, _MonitorServerOperationsNC
{
}
