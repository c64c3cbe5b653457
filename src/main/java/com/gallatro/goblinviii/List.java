package com.gallatro.goblinviii;

import java.util.ArrayList;

/**
 * Base class for lists of string entries that are rendered one after another.
 */
public abstract class List extends Base
{
	protected ArrayList<String> mList;

	public List()
	{
		super();
		mList = new ArrayList<String>();
		
	}
	
	/**
	 * Joins the entries in order with no separator, so each entry must carry its own spacing.
	 */
	protected String renderList()
	{
		StringBuilder tmpStr = new StringBuilder();
		
		for(int x = 0; x < mList.size(); x++)
		{
			tmpStr.append(mList.get(x).toString());
		}
		
		return tmpStr.toString();
	}
	
	//overrides
	@Override
	public void clear()
	{
		mList.clear();
	}}
