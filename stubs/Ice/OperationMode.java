// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

/**
 * Handed on to com.zeroc.Ice.OperationMode by name.
 */
public enum OperationMode
{
    Normal,
    Idempotent
}
