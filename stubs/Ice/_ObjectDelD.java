// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

/**
 * Delegate type for direct calls; com.zeroc.Ice makes in-process calls itself, so none is created.
 */
public class _ObjectDelD implements _ObjectDel
{
}
