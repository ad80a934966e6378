/*
 * Boxes one EventInfo array in a public field so a callee can replace it.
 */
package monitors;

public final class EventListHolder
{
    public EventListHolder()
    {
    }

    public EventListHolder(EventInfo[] value)
    {
        this.value = value;
    }

    public EventInfo[] value;
}
