package com.gallatro.goblinviii;

/**
 * Content enclosed between a begin and an end keyword; each keyword carries the new lines that
 * its flags ask for before and after it.
 */
public abstract class EnclosedContent extends Base
{
	/**
	 * The keywords start null and only the setters give them a value.
	 */
	private String mBeginKeyword;
	private String mEndKeyword;
	private StringBuilder mContent;

	public EnclosedContent()
	{
		super();
		mContent = new StringBuilder();
	}

	//mutators
	public void setBeginKeyword( String Keyword, boolean NewLineBefore, boolean NewLineAfter)
	{
		// For example, "<<" with only NewLineAfter gives "<<\n"; with both flags it gives
		// "\n<<\n".
		mBeginKeyword = (NewLineBefore ? "\n" : "") + Keyword + (NewLineAfter ? "\n" : "");
	}

	public void setEndKeyword( String Keyword, boolean NewLineBefore, boolean NewLineAfter)
	{
		mEndKeyword = (NewLineBefore ? "\n" : "") + Keyword + (NewLineAfter ? "\n" : "");
	}

	public void addContent( String Content)
	{
		// Content goes in as given; nothing separates one call's text from the next.
		mContent.append(Content);
	}

	//overrides
	@Override
	public String toPDFString()
	{
		// For example, "<<" and ">>" with a new line after each around "/Type /Catalog" give
		// "<<\n/Type /Catalog>>\n".
		return mBeginKeyword + mContent + mEndKeyword;
	}

	@Override
	public void clear()
	{
		// The keywords stay: Dictionary and Stream set them once, in their constructors.
		mContent.setLength(0);
	}
}
