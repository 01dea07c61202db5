/*
 * Describes one documented method and renders it as a JSDoc-commented JavaScript stub. commentType
 * picks the heading line (constructor, function or event). methodType picks the assignment form:
 * constructor, static ns.name=function, or prototype ns.prototype.name=function.
 */
package DrariLio;

import java.util.List;

class Method
{
	static final int TYPE_CONSTRUCTOR=0;
	static final int TYPE_STATIC = 1;
	static final int TYPE_PROTO = 2;
	
	static final int COMMENT_CONSTRUCTOR=0;
	static final int COMMENT_METHOD=1;
	static final int COMMENT_EVENT=2;
	/**
	 * Namespace of the class that defines this member, taken from the ".meta" text.
	 */
	private String define;
	private String name;
	private String comment;
	private String returnType;
	private String returnComment;
	private String example;
	private List<Parameter> paras;
	public String getDefine()
	{
		return define;
	}
	public void setDefine(String define)
	{
		this.define = define;
	}
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public String getReturnType()
	{
		return returnType;
	}
	public void setReturnType(String returnType)
	{
		this.returnType = returnType;
	}
	
	public String getExample()
	{
		return example;
	}
	public void setExample(String example)
	{
		this.example = example;
	}
	public String getReturnComment()
	{
		return returnComment;
	}
	public void setReturnComment(String returnComment)
	{
		this.returnComment = returnComment;
	}
	public String getComment()
	{
		return comment;
	}
	public void setComment(String comment)
	{
		this.comment = comment;
	}
	public List<Parameter> getParas()
	{
		return paras;
	}
	public void setParas(List<Parameter> paras)
	{
		this.paras = paras;
	}
	
	public String getMethodJs(String namespace, int commentType, int methodType)
	{
		// inherited members are only emitted by the class that defines them
		if(!namespace.equals(define) && methodType!=TYPE_CONSTRUCTOR)
		{
			return "";
		}
		StringBuilder sb = new StringBuilder();
		sb.append("/**\n");
		switch(commentType)
		{
			case COMMENT_CONSTRUCTOR :
				sb.append(" * @constructor new " +name+getFunctionParas()+"\n");
				break;
			case COMMENT_METHOD :
				sb.append(" * Function " +name+getFunctionParas()+"\n");
				break;
			case COMMENT_EVENT :
				sb.append(" * Event " +name+getFunctionParas()+"\n");
				break;
		}
		if(comment!=null)
			sb.append(" * @comment "+comment+"\n");
		if (paras!=null) {
			for(Parameter para:paras){
				sb.append(para.toString()+"\n");
			}
		}
				
		
		
		// Constructors and global members get no @memberOf line; other members use the short class
		// name.
		if(methodType!= TYPE_CONSTRUCTOR && !"global".equals(namespace))
			sb.append(" * @memberOf " +Api.getName(namespace)+"\n");
		if(returnType!=null)
			sb.append(" * @returns {"+returnType+"}\n");
		if(returnComment!=null)
			sb.append(" * "+returnComment+"\n");
		if(example!=null)
			sb.append(" * @example "+example+"\n");			
		sb.append(" */\n");
		
		// Global members get no namespace prefix, so their text starts with the "." of the
		// assignment.
		if(!"global".equals(namespace))
			sb.append(namespace);

		switch(methodType)
		{
			case TYPE_CONSTRUCTOR :
				sb.append(getConstructorMethodJs(namespace));				
				break;
			case TYPE_STATIC :
				String ms=getStaticMethodJs();
				if("global".equals(namespace))
				{
					// substring(1) drops that leading dot, so ".run=function(){};" becomes "var
					// run=function(){};".
					ms = "var " + ms.substring(1);
				}
				sb.append(ms);
				break;
			case TYPE_PROTO :
				sb.append(getProtoMethodJs());
				break;
		}
		return sb.toString();
	}

	/**
	 * Parameter names [a, b, c] give "(a, b, c)"; a null or empty list gives "()".
	 */
	private String getFunctionParas()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		if (paras!=null){
			for (int i=0;i<paras.size();i++){
				if(i==paras.size()-1){
					sb.append(paras.get(i).getName());
				}else{
					sb.append(paras.get(i).getName());
					sb.append(", ");
				}
			}
		}
		sb.append(")");
		return sb.toString();
	}

	private String getConstructorMethodJs(String namespace)
	{		
		StringBuilder sb = new StringBuilder();
		sb.append("=function"+getFunctionParas()+"{};\n");
		// The prototype comes from define. Constructor may rewrite this line to use the
		// superclass.
		sb.append(namespace+".prototype"+"=new "+define+"();\n");
		return sb.toString();
	}
	
	private String getStaticMethodJs()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("." + name);
		sb.append("=function" + getFunctionParas());
		sb.append("{};\n");
		return sb.toString();
	}

	private String getProtoMethodJs()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(".prototype." + name);
		sb.append("=function" + getFunctionParas());
		sb.append("{};\n");
		return sb.toString();
	}

}
