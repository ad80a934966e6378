// Stand-in for the old Ice Java runtime: a thin adapter over com.zeroc.Ice 3.7.10.
package Ice;

public class LocalException extends RuntimeException
{
    public LocalException(String reason)
    {
        super(reason);
    }

    public LocalException(Throwable cause)
    {
        super(cause.toString(), cause);
    }
}
