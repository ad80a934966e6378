// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

/**
 * Servant: ObjectAdapter hands each request to __dispatch and answers ice_isA from the servant.
 */
public interface Object
{
    boolean ice_isA(String s, Current __current);

    DispatchStatus __dispatch(IceInternal.Incoming in, Current __current);
}
