/*
 * Sets the enclosing keywords to the PDF dictionary delimiters << and >>.
 */
package com.gallatro.goblinviii;

public class Dictionary extends EnclosedContent
{
	public Dictionary()
	{
		setBeginKeyword("<<", false, true);
		setEndKeyword(">>", false, true);
	}
	
	
}
