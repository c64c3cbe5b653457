/*
 * Abstract root for PDF objects that render themselves as text and can be reset.
 */
package com.gallatro.goblinviii;

public abstract class Base
{
	public abstract String toPDFString();
	public abstract void clear();
}
