/*
 * Boxes one FileStats in a public field so a callee can replace it.
 */
package monitors;

public final class FileStatsHolder
{
    public FileStatsHolder()
    {
    }

    public FileStatsHolder(FileStats value)
    {
        this.value = value;
    }

    public FileStats value;
}
