/**
 * <p> Title: GraphEasy</p>
 * <p> Description: Easy to use rectangular graphing. </p>
 */
public class RefString
{
    /**
     * This is a mutable holder, so a method can hand a string back through a parameter.
     */
    String str;

    public RefString()
    {
        // The field starts as a single space, not null.
        str=" ";
    }

    public void setRefString(String str)
    {
        this.str=str;
    }

    public String getRefString()
    {
        return str;
    }
}
