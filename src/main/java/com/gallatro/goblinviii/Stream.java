/*
 * Sets the enclosing keywords to PDF's stream and endstream.
 */
package com.gallatro.goblinviii;

public class Stream extends EnclosedContent
{
	public Stream()
	{
		setBeginKeyword("stream", false, true);
		setEndKeyword("endstream", false, true);
	}
}
