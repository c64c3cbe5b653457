/*
 * Holds a PDF object number and generation, both zero after construction or clear(), and renders
 * them as two integers separated by a space, e.g. 12 and 0 give "12 0".
 */
package com.gallatro.goblinviii;

public class IndirectIdentifier extends Base
{
	private int mNumber;
	private int mGeneration;

	public IndirectIdentifier()
	{
		super();
		clear();
	}

	//mutators
	public void setNumber( int Number)
	{
		mNumber = Number;
	}

	public void setGeneration( int Generation)
	{
		mGeneration = Generation;
	}

	//accessors
	public int getNumber()
	{
		return mNumber;
	}

	public int getGeneration()
	{
		return mGeneration;
	}
	
	//overrides
	@Override
	public String toPDFString()
	{
		return Integer.toString( mNumber ) + " " + Integer.toString( mGeneration );
	}

	@Override
	public void clear()
	{
		mNumber = 0;
		mGeneration = 0;
	}
}
