package monitors;

/**
 * Only the type of a direct delegate; the runtime never creates one.
 */
public final class _MonitorClientDelD extends Ice._ObjectDelD
{
}
