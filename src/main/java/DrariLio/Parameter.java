/*
 * Holds one parameter's name, type and comment and renders them as a JSDoc @param line.
 */
package DrariLio;

class Parameter
{
	private String name;
	private String comment;
	private String type;
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setComment(String comment)
	{
		this.comment = comment;
	}
	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * A null field is printed as the text "null" by string concatenation.
	 */
	public String toString()
	{
		return " * @param {" + type + "} " + name + " " + comment;
	}
}
