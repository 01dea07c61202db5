/*
 * Collects a class's documented constructor methods and renders them through Method in constructor
 * mode. When there are none, it renders a default constructor stub instead.
 */
package DrariLio;

import java.util.ArrayList;
import java.util.List;

class Constructor
{
	private List<Method> methods;

	public List<Method> getMethods()
	{
		return methods;
	}

	/**
	 * The list is created on first add, so a null list means no constructor was documented, which
	 * getMethodJs checks.
	 */
	public void addMethod(Method method)
	{
		if(methods == null)
			methods = new ArrayList<Method>();
		methods.add(method);
	}

	public void setMethods(List<Method> methods)
	{
		this.methods = methods;
	}

	public String getMethodJs(String namespace, String superClass)
	{
		StringBuilder sb = new StringBuilder();
		if(methods != null)
		{
			for(Method method : methods)
			{
				String constr=method.getMethodJs(namespace, Method.COMMENT_CONSTRUCTOR, Method.TYPE_CONSTRUCTOR);
				if(superClass!=null){
					// The namespace acts as a regex here, so its dots match any character, and the
					// replacement yields a literal "()". With namespace "a.B" and superclass
					// "a.Base", "a.B.prototype=new a.B();" becomes "a.B.prototype=new a.Base();".
					constr=constr.replaceAll(namespace+"\\(\\);", superClass+"\\(\\);");
				}
				sb.append(constr);
			}
		}
		else if(superClass != null || namespace.equals("global"))
		{	
			if(!namespace.equals("global")){
				sb.append("/**\n");
				sb.append(" * @constructor new " +namespace+"()\n");				
				sb.append(" */\n");
				
				sb.append(namespace+"=function(){};\n");
				sb.append(namespace+".prototype"+"=new "+superClass+"();\n");
			}
		}
		else
		{
			if(!namespace.equals("global")){
				sb.append("/**\n");
				sb.append(" * @constructor new " +namespace+"()\n");
				sb.append(" */\n");	
				
				sb.append(namespace+"=function(){};\n");
				// With no superclass the prototype is set to a new instance of the class itself.
				sb.append(namespace+".prototype"+"=new "+namespace+"();\n");
			}
		}
		return sb.toString();
	}
}
