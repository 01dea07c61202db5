/*
 * Statics variant whose members are placed on the prototype instead.
 */
package DrariLio;

class Protos extends Statics
{
	int getType()
	{
		return Method.TYPE_PROTO;
	}
}
