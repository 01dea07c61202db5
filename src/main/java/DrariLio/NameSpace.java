/*
 * A tree of namespace segments under one root name, built from dotted paths and printed as a
 * nested JavaScript object literal for package.js. Children are kept in a HashMap, so sibling
 * order in the output is unspecified.
 */
package DrariLio;

import java.util.HashMap;

class NameSpace
{
	String name;
	HashMap<String,NameSpace> sub;
	public NameSpace(String name)
	{
		sub=new HashMap<String,NameSpace>();
		this.name=name;
	}
	
	private NameSpace addSub(NameSpace root,String subName){
		if(!root.sub.containsKey(subName)){
			root.sub.put(subName, new NameSpace(subName));
		}
		// Returns the existing child of that name if there is one, so repeated paths add no
		// duplicates.
		return root.sub.get(subName);
	}
	
	public void loadSpace(String namespace)
	{
		loadSpace(this, namespace);
	}
	
	private void loadSpace(NameSpace root,String namespace)
	{
		String[] names=namespace.split("\\.");
		int n=names.length;
		// Paths with one segment, or whose first segment isn't this node's name, add nothing. For
		// root "a", "a.b.C" adds b, then recurses with "b.C" on node b and adds C. "x.y" adds
		// nothing.
		if(n<=1 || !root.name.equals(names[0]))return;
		NameSpace sub=addSub(root, names[1]);
		if(n>2){
			loadSpace(sub,namespace.substring(namespace.indexOf(".")+1));
		}		
	}
	
	public String getNamespaceJs(){
		StringBuilder sb = new StringBuilder();
		sb.append("var "+name+"=");
		
		// getString starts with "a:{", so cutting name.length()+1 characters removes "a:" and
		// leaves "{...}", giving "var a={...}".
		sb.append(getString(this,0).substring(name.length()+1));
		return sb.toString();
	}
	
	private String getTab(int n){
		StringBuilder sb = new StringBuilder();
		for(;n>0;n--)sb.append("\t");
		return sb.toString();
	}
	private String getString(NameSpace root,int tab)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(getTab(tab)+root.name+":{\n");
		int i=0;
		for(NameSpace sub:root.sub.values()){
			sb.append(getString(sub,tab+1));	
			i++;
			// The comma line goes between siblings only, never after the last one.
			if(i<root.sub.values().size()){
				sb.append(getTab(tab+1)+",\n");
			}
		}sb.append(getTab(tab)+"}\n");

		return sb.toString();
	}
	
	/**
	 * Demo: root "a" ends with children b and c, and b has its own child c.
	 */
	public static void main(String[] args)
	{
		NameSpace m = new NameSpace("a");
		m.loadSpace("a.b.c");
		m.loadSpace("a.c");

		System.out.println(m.getNamespaceJs());

	}

}
