/*
 * Converts sample JavaScript sources to API stubs and checks the generated text. It covers which
 * members are left out, where static, instance and global members are placed, and the default
 * constructor.
 */
package DrariLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApiFileTest
{
	/**
	 * The path is relative to the working directory, so the sample folder must be reachable from
	 * where the tests run.
	 */
	private static String js(String file)
	{
		return ApiFile.loadFile("sample/" + file).convert2Api().getJs();
	}

	@Test
	public void leavesOutPrivateMembersEventsAndInheritedMembers()
	{
		String button = js("ui/iAuto.ui.Button.js");
		assertFalse(button.contains("render"));
		assertFalse(button.contains("tap"));
		assertFalse(button.contains("destroy"));
		// Button inherits destroy without emitting it, but Base defines it and so does emit it.
		assertTrue(js("iAuto.Base.js").contains("\niAuto.Base.prototype.destroy=function(){};\n"));
	}

	@Test
	public void placesStaticAndInstanceMembers()
	{
		String button = js("ui/iAuto.ui.Button.js");
		assertTrue(button.contains("\niAuto.ui.Button.create=function(){};\n"));
		// The whole doc block is matched, so the order comment, type, memberOf is fixed.
		assertTrue(button.contains(" * @comment Buttons made.\n * @type {Number}\n * @memberOf Button\n */\niAuto.ui.Button.count=null;\n"));
		assertTrue(button.contains("\niAuto.ui.Button.prototype.text=null;\n"));
	}

	@Test
	public void declaresGlobalsWithVar()
	{
		// The global output is compared exactly: vars with no @memberOf, the function before the
		// property.
		assertEquals("/**\n * Function log(text)\n * @comment Writes a line.\n * @param {String} text The line\n */\nvar log=function(text){};\n"
			+ "/**\n * @comment The version.\n * @type {String}\n */\nvar version=null;\n", js("global.js"));
	}

	@Test
	public void defaultsTheConstructor()
	{
		assertTrue(js("iAuto.Base.js").startsWith("/**\n * @constructor new iAuto.Base()\n */\niAuto.Base=function(){};\niAuto.Base.prototype=new iAuto.Base();\n"));
		// The second argument becomes the prototype's parent, while Base falls back to itself.
		assertEquals("/**\n * @constructor new a.B()\n */\na.B=function(){};\na.B.prototype=new a.A();\n", new Constructor().getMethodJs("a.B", "a.A"));
	}
}
