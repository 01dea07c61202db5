/*
 * Plain mutable holder for a member's id, tag name, name and attached Meta; it has no logic of its
 * own.
 */
package DrariLio;

class Member
{
	private String id;
	private String tagname;
	private String name;
	private Meta meta;
	public String getId()
	{
		return id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public String getTagname()
	{
		return tagname;
	}
	public void setTagname(String tagname)
	{
		this.tagname = tagname;
	}
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public Meta getMeta()
	{
		return meta;
	}
	public void setMeta(Meta meta)
	{
		this.meta = meta;
	}
}
