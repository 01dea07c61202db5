Ext.data.JsonP.iAuto_Base({"name":"iAuto.Base","extends":null,
"members":[{"id":"method-destroy","tagname":"method","name":"destroy","meta":{}}],
"html":"<div id='method-destroy'><div class='title'><div class='meta'>iAuto.Base</div><a class='name'>destroy</a></div><div class='description'><div class='short'>Releases the object.</div></div></div>"});
