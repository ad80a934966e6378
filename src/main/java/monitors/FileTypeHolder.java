/*
 * Boxes one FileType in a public field so a callee can replace it.
 */
package monitors;

public final class FileTypeHolder
{
    public FileTypeHolder()
    {
    }

    public FileTypeHolder(FileType value)
    {
        this.value = value;
    }

    public FileType value;
}
