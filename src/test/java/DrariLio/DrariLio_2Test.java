/*
 * Runs the command-line entry point on the sample folder and checks the namespace file and the
 * per-class stub files it writes. It also checks namespace nesting directly, and the messages for
 * bad arguments.
 */
package DrariLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DrariLio_2Test
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static String read(File file) throws IOException
	{
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Captures everything main prints by swapping System.out for a buffer. The finally block
	 * restores the real stream even if main throws, so later tests still print normally.
	 */
	private static String runMain(String... args)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try
		{
			DrariLio_2.main(args);
		}
		finally
		{
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void writesStubsOfTheSample() throws IOException
	{
		File out = new File(tmp.getRoot(), "out");
		// The arguments are the root namespace, the input directory and the output directory. The
		// output directory does not exist beforehand.
		DrariLio_2.main(new String[]{"iAuto", "sample", out.getPath()});

		String pkg = read(new File(out, "package.js"));
		assertTrue(pkg.startsWith("var iAuto={\n"));
		// Each nesting level adds a tab, and each namespace becomes an object literal.
		assertTrue(pkg.contains("\tui:{\n\t\tButton:{\n\t\t}\n\t}\n"));
		assertTrue(pkg.contains("\tBase:{\n\t}\n"));

		String button = read(new File(out, "iAuto.ui.Button.js"));
		// Button's constructor takes config, and its prototype is chained to Base.
		assertTrue(button.contains("iAuto.ui.Button=function(config){};\niAuto.ui.Button.prototype=new iAuto.Base();\n"));
		assertTrue(button.contains(" * @param {String} text The label\n * @memberOf Button\n * @returns {iAuto.ui.Button}\n * this\n"
			+ " * @example button.setText('OK');\n */\niAuto.ui.Button.prototype.setText=function(text){};\n"));
	}

	@Test
	public void keepsSubNamespacesThatEndWithTheRoot()
	{
		// Both "beta" and "data" end with the root name "a", and the expected output still nests
		// both of them.
		NameSpace namespace = new NameSpace("a");
		namespace.loadSpace("a.beta.data");
		assertEquals("var a={\n\tbeta:{\n\t\tdata:{\n\t\t}\n\t}\n}\n", namespace.getNamespaceJs());
	}

	@Test
	public void answersBadArguments() throws IOException
	{
		File out = new File(tmp.getRoot(), "out");
		// Without the third argument, main prints usage text naming the output directory argument.
		assertTrue(runMain("iAuto", "sample").contains("args2:outputDir"));
		assertTrue(runMain("iAuto", "missing", out.getPath()).contains("inputDir does not exist"));
		// A missing input directory must stop main before it creates the output directory.
		assertFalse(out.exists());
		// An existing plain file cannot serve as the output directory.
		assertTrue(runMain("iAuto", "sample", tmp.newFile("file").getPath()).contains("invalid outputDir"));
	}
}
