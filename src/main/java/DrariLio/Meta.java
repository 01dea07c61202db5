/*
 * Per-member flags, read from the JSON keys "private" and "static" after ApiFile.loadFile renames
 * them.
 */
package DrariLio;

class Meta
{
	private boolean jprivate;    
    private boolean jstatic;
	public boolean isJprivate()
	{
		return jprivate;
	}
	public void setJprivate(boolean jprivate)
	{
		this.jprivate = jprivate;
	}
	public boolean isJstatic()
	{
		return jstatic;
	}
	public void setJstatic(boolean jstatic)
	{
		this.jstatic = jstatic;
	}    
}
