// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

/**
 * A user exception whose type the caller does not know; the message is its type id.
 */
public class UnknownUserException extends LocalException
{
    public UnknownUserException(String unknown)
    {
        super(unknown);
    }
}
