/*
 * Boxes one MonitorClientPrx in a public field so a callee can replace it.
 */
package monitors;

public final class MonitorClientPrxHolder
{
    public MonitorClientPrxHolder()
    {
    }

    public MonitorClientPrxHolder(MonitorClientPrx value)
    {
        this.value = value;
    }

    public MonitorClientPrx value;
}
