/*
 * Collects a type's methods and properties in the order they are added, then renders them all as
 * JavaScript.
 */
package DrariLio;

import java.util.ArrayList;
import java.util.List;

class Statics
{
	private List<Method> methods = new ArrayList<Method>();
	private List<Property> properties = new ArrayList<Property>();

	public void addMethod(Method method)
	{
		methods.add(method);
	}

	public void addProperty(Property property)
	{
		properties.add(property);
	}

	/**
	 * Protos overrides this, so the same list logic yields prototype members instead of static
	 * ones.
	 */
	int getType()
	{
		return Method.TYPE_STATIC;
	}

	/**
	 * Each method is rendered in turn and the results are joined. Every call passes COMMENT_METHOD
	 * together with this holder's type.
	 */
	public String getMethodJs(String namespace)
	{
		StringBuilder sb = new StringBuilder();
		for(Method method : methods)
			sb.append(method.getMethodJs(namespace, Method.COMMENT_METHOD, getType()));
		return sb.toString();
	}

	public String getPropertyJs(String namespace)
	{
		StringBuilder sb = new StringBuilder();
		for(Property property : properties)
			sb.append(property.getPropertyJs(namespace, getType()));
		return sb.toString();
	}
}
