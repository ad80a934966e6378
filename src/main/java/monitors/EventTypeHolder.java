/*
 * Boxes one EventType in a public field so a callee can replace it.
 */
package monitors;

public final class EventTypeHolder
{
    public EventTypeHolder()
    {
    }

    public EventTypeHolder(EventType value)
    {
        this.value = value;
    }

    public EventType value;
}
