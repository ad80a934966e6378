/*
 * Boxes one EventInfo in a public field so a callee can replace it.
 */
package monitors;

public final class EventInfoHolder
{
    public EventInfoHolder()
    {
    }

    public EventInfoHolder(EventInfo value)
    {
        this.value = value;
    }

    public EventInfo value;
}
