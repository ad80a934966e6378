package monitors;

/**
 * Nothing calls the operations without a Current, so none is declared here.
 */
public interface _MonitorClientOperationsNC
{
}
