package monitors;

/**
 * The error every server operation may throw, with the reason for it
 */
public class OmeroFSError extends Ice.UserException
{
    public String reason;

    public OmeroFSError()
    {
    }

    public OmeroFSError(String reason)
    {
        this.reason = reason;
    }

    public String
    ice_name()
    {
        return "monitors::OmeroFSError";
    }

    /**
     * The type id, then one slice that holds the reason.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString("::monitors::OmeroFSError");
        __os.startWriteSlice();
        __os.writeString(reason);
        __os.endWriteSlice();
    }

    public void
    __read(IceInternal.BasicStream __is, boolean __rid)
    {
        if(__rid)
        {
            __is.readString();
        }
        __is.startReadSlice();
        reason = __is.readString();
        __is.endReadSlice();
    }
}
