/*
 * Renders one documented property as a JavaScript stub: a doc block with comment, type and owner,
 * then an assignment to null. Where the assignment goes depends on the namespace and on whether
 * the property is static or instance.
 */
package DrariLio;

class Property
{
	private String define;
	private String name;
	private String type;
	private String comment;
	public void setDefine(String define)
	{
		this.define = define;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setType(String type)
	{
		this.type = type;
	}
	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public String getPropertyJs(String namespace, int propertyType)
	{
		// inherited members are only emitted by the class that defines them
		if(!namespace.equals(define))
		{
			return "";
		}
		StringBuilder sb = new StringBuilder();
		sb.append("/**\n");
		if(comment!=null)
			sb.append(" * @comment "+comment+"\n");
		sb.append(" * @type {"+type+"}\n");
		// Globals have no owner, so they get no @memberOf tag.
		if(!"global".equals(namespace))
			sb.append(" * @memberOf " +Api.getName(namespace)+"\n");
		sb.append(" */\n");

		// The "global" namespace comes before the static check, so a global property is always a
		// plain var.
		if("global".equals(namespace))
			sb.append("var "+name);
		else if(propertyType==Method.TYPE_STATIC)
			sb.append(namespace+"."+name);
		else
			sb.append(namespace+".prototype."+name);
		sb.append("=null;\n");
		return sb.toString();
	}
}
