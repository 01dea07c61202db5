/*
 * Holds one parsed class description (namespace, superclass, constructor, static and prototype
 * members) and renders it as JavaScript stub text. Each null section is skipped.
 */
package DrariLio;

class Api
{
	private String namespace;
	private String superClass;
	private String name;
	private Constructor constructor;
	private Statics statics;
	private Protos protos;
	
	/**
	 * Returns the part after the last dot, so "a.b.Foo" gives "Foo". With no dot, lastIndexOf
	 * returns -1 and the whole string comes back.
	 */
	public static String getName(String namespace)
	{
		return namespace.substring(namespace.lastIndexOf(".")+1);
	}
	
	public String getNamespace()
	{
		return namespace;
	}
	
	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
	}
	
	public String getSuperClass()
	{
		return superClass;
	}
	
	public void setSuperClass(String superClass)
	{
		this.superClass = superClass;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public Constructor getConstructor()
	{
		return constructor;
	}
	
	public void setConstructor(Constructor constructor)
	{
		this.constructor = constructor;
	}
	
	public Statics getStatics()
	{
		return statics;
	}
	
	public void setStatics(Statics statics)
	{
		this.statics = statics;
	}
	
	public Protos getProtos()
	{
		return protos;
	}
	
	public void setProtos(Protos protos)
	{
		this.protos = protos;
	}

	/**
	 * Method stubs come before property stubs, so the whole output is every method first and then
	 * every property.
	 */
	public String getJs()
	{
		return getMethodJs() + getPropertyJs();
	}

	public String getPropertyJs()
	{
		StringBuilder sb = new StringBuilder();
		if(statics != null)
			sb.append(statics.getPropertyJs(namespace));
		if(protos != null)
			sb.append(protos.getPropertyJs(namespace));
		return sb.toString();
	}

	public String getMethodJs()
	{
		
		StringBuilder sb = new StringBuilder();
		// Constructor text comes first because it assigns the namespace itself
		// (namespace=function...). The static and prototype assignments that follow attach members
		// to that value.
		if(constructor != null)
			sb.append(constructor.getMethodJs(namespace, superClass));
		if(statics != null)
			sb.append(statics.getMethodJs(namespace));
		if(protos != null)
			sb.append(protos.getMethodJs(namespace));
		return sb.toString();
	}
}
