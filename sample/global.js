Ext.data.JsonP.global({"name":"global","extends":null,
"members":[{"id":"method-log","tagname":"method","name":"log","meta":{}},
{"id":"property-version","tagname":"property","name":"version","meta":{}}],
"html":"<div id='method-log'><div class='title'><div class='meta'>global</div><a class='name'>log</a></div><div class='description'><div class='short'>Writes a line.</div><h3 class='pa'>Parameters</h3><ul><li><span class='pre'>text</span> : String<div class='sub-desc'>The line</div></li></ul></div></div><div id='property-version'><div class='title'><div class='meta'>global</div><a class='name'>version</a> : String</div><div class='description'><div class='short'>The version.</div></div></div>"});
