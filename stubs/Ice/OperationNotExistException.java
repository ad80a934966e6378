// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

/**
 * Thrown by a servant's __dispatch for an operation it does not have; com.zeroc.Ice sends it on.
 */
public class OperationNotExistException extends com.zeroc.Ice.OperationNotExistException
{
}
