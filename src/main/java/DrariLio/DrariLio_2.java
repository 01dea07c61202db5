/*
 * Command-line entry point taking a root namespace name, an input path and an output directory.
 * The constructor recursively loads every non-hidden file under the input path into Api objects,
 * then registers each non-global namespace in a NameSpace tree rooted at the given name. Output
 * writes package.js with the nested namespace object, then one file per Api named after its full
 * namespace.
 */
package DrariLio;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class DrariLio_2
{
	public static void main(String[] args)
	{
		if(args.length<3)
		{
			System.out.println("\targs0:namespace :\"iAuto\"\n"+
								"\targs1:inputDir\n"+
								"\targs2:outputDir");
			return;
		}
		
		String namespace=args[0];
		
		String inputDir = args[1];
		File input = new File(inputDir);
		if(!input.exists())
		{
			System.out.println("\tinputDir does not exist");
			return;
		}
		
		String outputDir=args[2];
		File outputPath=new File(outputDir);
		if(!outputPath.exists())
		{
			try{
				// mkdir reports failure by returning false rather than throwing, so a failed
				// create is caught by the isDirectory check below.
				outputPath.mkdir();
			}catch(Exception e){
				System.out.println("\t can not create outputDir");
				return;
			}
		}
		if(!outputPath.isDirectory())
		{
			System.out.println("\tinvalid outputDir");
			return;
		}
		
		DrariLio_2 j = new DrariLio_2(namespace, inputDir);
		j.Output(outputDir);

	}
	

	private NameSpace namespace;
	private List<Api> apis;

	public DrariLio_2(String apiName, String path)
	{
		apis = new ArrayList<Api>();
		namespace = new NameSpace(apiName);
		File file = new File(path);
		// All files must be loaded before the loop below, which reads each Api's namespace to
		// build the tree.
		LoadApi(apiName,file);
		for(Api api:apis){
			if("global".equals(api.getNamespace()))
				continue;
			namespace.loadSpace(api.getNamespace());
		}
	}

	private void LoadApi(String apiName,File jsFile)
	{
		//读原始js文件
		//构造api对象树
		//api中每个对象,静态,实例只保留公有属性和方法


		if(jsFile.isDirectory()){
			// listFiles gives no fixed order, so the order of apis, and of the output files,
			// follows the file system.
			for(File file:jsFile.listFiles()){
				LoadApi(apiName,file);	
			}
			return;
		}
		
		if(jsFile.isFile() && !jsFile.isHidden())
		{
			ApiFile file = ApiFile.loadFile(jsFile.getAbsolutePath());
			
			Api api = file.convert2Api();
			this.apis.add(api);
		}
	}

	public void Output(String path)
	{
		try
		{
			File outputFile=new File(path, "package.js");
			saveFileContent(outputFile, namespace.getNamespaceJs());
			for(Api api: apis)
			{
				// For example a namespace "a.b.C" is written to "a.b.C.js". Two inputs with the
				// same namespace write the same file, and the later one wins.
				outputFile = new File(path, api.getNamespace() + ".js");
				saveFileContent(outputFile, api.getJs());
			}

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Writes in UTF-8. An IOException is swallowed, so a failed write leaves no message.
	 */
	private static void saveFileContent(File file, String content)
	{
		try
		{
			OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(file),"UTF-8");   
			BufferedWriter bw = new BufferedWriter(fw);

			bw.write(content);
			bw.flush();
			bw.close();
		}
		catch(IOException e)
		{}
	}
}
