/*
 * Loads one API description file and turns it into an Api. loadFile strips a call wrapper around a
 * JSON object, maps the JSON onto this class with fastjson, and parses its html field with Jsoup.
 * convert2Api then walks the member list, looks up each member's HTML block by id in that parsed
 * document, and sorts the resulting Property and Method objects into constructor, static or
 * prototype groups. Instances must come from loadFile, because doc is set only there and every id
 * lookup needs it.
 */
package DrariLio;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class ApiFile
{
	private String name;
	private boolean singleton;
	private List<Member> members;
	/**
	 * Filled from the JSON key "extends", which loadFile renames to "jextends" before parsing.
	 */
	private String jextends;
	/**
	 * HTML whose elements carry ids equal to the member ids.
	 */
	private String html;
	private Api api;
	/**
	 * Parsed from html in loadFile; stays null for instances not created there.
	 */
	private Document doc;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean isSingleton()
	{
		return singleton;
	}

	public void setSingleton(boolean singleton)
	{
		this.singleton = singleton;
	}

	public List<Member> getMembers()
	{
		return members;
	}

	public void setMembers(List<Member> members)
	{
		this.members = members;
	}

	public String getJextends()
	{
		return jextends;
	}

	public void setJextends(String jextends)
	{
		this.jextends = jextends;
	}

	public String getHtml()
	{
		return html;
	}

	public void setHtml(String html)
	{
		this.html = html;
	}

	public Api convert2Api()
	{
		api = new Api();
		api.setNamespace(name);
		api.setName(name.substring(name.lastIndexOf(".")+1));
		api.setSuperClass(jextends);

		Constructor constructor = new Constructor();
		Statics statics = new Statics();
		Protos protos = new Protos();

		// members must be non-null; a file without a member list throws here.
		for(Member member : members)
		{
			String id = member.getId();
			String tag = member.getTagname();
			String name = member.getName();

			// In the "global" namespace the private and static flags are not read. Every property
			// and method goes to statics, and any other tag is dropped.
			if("global".equals(api.getNamespace()))
			{
				if("property".equals(tag))
				{
					Property property = getPropertyById(id);
					statics.addProperty(property);
				}
				else if("method".equals(tag))
				{
					Method method = getMethodById(id);
					statics.addMethod(method);
				}
			}
			else
			{
				// Outside "global" each member must carry meta, or this throws.
				final boolean isprivate = member.getMeta().isJprivate();
				final boolean isstatic = member.getMeta().isJstatic();

				if(!isprivate)
				{
					// A method named "constructor" goes to the constructor whatever its static
					// flag. Private members of any tag are skipped.
					if("constructor".equals(name) && ("method".equals(tag)))
					{
						Method method = getMethodById(id);
						constructor.addMethod(method);
					}
					else if("property".equals(tag))
					{
						Property property = getPropertyById(id);
						if(isstatic)
						{
							statics.addProperty(property);
						}
						else
						{
							protos.addProperty(property);
						}
					}
					else if("method".equals(tag))
					{
						Method method = getMethodById(id);
						if(isstatic)
						{
							statics.addMethod(method);
						}
						else
						{
							protos.addMethod(method);
						}
					}
					else if("event".equals(tag))
					{
						// events are not exported
					}
				}
			}
		}

		api.setConstructor(constructor);
		api.setStatics(statics);
		api.setProtos(protos);
		return api;
	}

	private Property getPropertyById(String proptyId)
	{
		// If no element has this id the selection is empty, and dom2Property then throws at
		// title.get(0).
		Elements proptyElement = doc.select("#" + proptyId);
		return dom2Property(proptyElement);
	}

	private Method getMethodById(String methodId)
	{
		Elements methodElement = doc.select("#" + methodId);
		return dom2Method(methodElement);
	}

	private Property dom2Property(Elements proptyElement)
	{
		Property property = new Property();
		Elements title = proptyElement.select(".title");

		String define = title.select(".meta").text();

		String name = title.select(".name").text().trim();

		// ownText leaves out child element text, so only the type remains after the first colon.
		// For example ": String" gives "String". With no colon, indexOf is -1, the substring
		// starts at 0, and the whole trimmed text is kept.
		String type = title.get(0).ownText();
		type = type.substring(type.indexOf(":") + 1).trim();

		Elements detail = proptyElement.select(".description");
		String short_comment = detail.select(".short").text();

		property.setDefine(define);
		property.setType(type);
		property.setName(name);
		property.setComment(short_comment);
		return property;
	}

	private Method dom2Method(Elements methodElements)
	{
		Method method = new Method();
		
		Elements title = methodElements.select(".title");

		String define = title.select(".meta").text();

		String name = title.select(".name").text().trim();

		Elements detail = methodElements.select(".description");
		String short_comment = detail.select(".short").text();

		method.setDefine(define);
		method.setName(name);
		method.setComment(short_comment);

		// get examples
		Elements example = detail.select("code");
		// All code elements in the description are joined into one example string.
		if(!example.isEmpty())
		{
			method.setExample(example.text());
		}

		// get parameters
		int par=-1;
		int ret=-1;
		Elements pas=detail.select(".pa");
		if(!pas.isEmpty()){
			for(int i=0;i<pas.size();i++)
			{
				String paname=pas.get(i).text();
				if("Parameters".equals(paname))
					par=i;
				else if("Returns".equals(paname))
					ret=i;
			}
		}
		
		if(par!=-1)
		{
			// The nth ".pa" heading is paired with the nth ul in the description. With headings
			// [Parameters, Returns], par is 0 and reads the first list, and ret is 1 and reads the
			// second.
			Elements paras = detail.select("ul").get(par).select("li");
			List<Parameter> parameters = new ArrayList<Parameter>();
			for(Element para : paras)
			{
				String paraname = para.select(".pre").text();
				
				String paraComment = para.select(".sub-desc").text();

				// The type is taken from the item's own text after the colon, the same way as for
				// properties.
				String types = para.ownText();
				types = types.substring(types.indexOf(":") + 1).trim();

				Parameter parameter = new Parameter();
				parameter.setName(paraname);
				parameter.setComment(paraComment);
				parameter.setType(types);
				parameters.add(parameter);
			}

			method.setParas(parameters);			
		}

		// return types
		if(ret!=-1)
		{
			Elements returns = detail.select("ul").get(ret).select("li");
			// Text of every ".pre" in the returns list, joined into one string.
			String returnType = returns.select(".pre").text();
			
			String returnComment = returns.select(".sub-desc").text();
			method.setReturnType(returnType);
			method.setReturnComment(returnComment);
			
		}

		return method;
	}

	/**
	 * Lines are concatenated with no separators between them. On an IOException the stack trace is
	 * printed and whatever was read so far comes back, possibly "". The finally block also closes
	 * the reader when reading fails.
	 */
	static String ReadFile(String path)
	{
		File file = new File(path);
		BufferedReader reader = null;
		String content = "";
		try
		{
			reader = new BufferedReader(new FileReader(file));
			String line = null;
			while((line = reader.readLine()) != null)
			{
				content += line;
			}
			reader.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if(reader != null)
			{
				try
				{
					reader.close();
				}
				catch(IOException e1)
				{}
			}
		}
		return content;
	}

	public static ApiFile loadFile(String filename)
	{
		String content = ApiFile.ReadFile(filename);
		// Keeps the text between the first "(" and the last ")", so cb({"name":"a.B"}); becomes
		// {"name":"a.B"}. With no ")", lastIndexOf is -1 and substring throws.
		content = content.substring(content.indexOf("(") + 1, content.lastIndexOf(")"));
		// The quoted keys "static", "private" and "extends" are renamed to match the jstatic,
		// jprivate and jextends bean properties, since Java keywords can't be field names.
		// replaceAll rewrites these quoted words wherever they occur, values included.
		content = content.replaceAll("\"static\"","\"jstatic\"");
		content = content.replaceAll("\"private\"","\"jprivate\"");
		content = content.replaceAll("\"extends\"","\"jextends\"");
		ApiFile file = JSON.parseObject(content, ApiFile.class);
		file.doc = Jsoup.parse(file.html);
		return file;
	}
}
