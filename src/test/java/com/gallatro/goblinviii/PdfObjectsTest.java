/*
 * Checks the PDF text that Dictionary, Stream and IndirectIdentifier produce, both when filled and
 * after clear().
 */
package com.gallatro.goblinviii;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PdfObjectsTest
{
	@Test
	public void enclosedContentRendersBetweenItsKeywords()
	{
		Dictionary dictionary = new Dictionary();
		dictionary.addContent("/Type /Catalog");
		assertEquals("<<\n/Type /Catalog>>\n", dictionary.toPDFString());
		// clear() empties only the content, so both keywords and their new lines remain.
		dictionary.clear();
		assertEquals("<<\n>>\n", dictionary.toPDFString());

		Stream stream = new Stream();
		stream.addContent("BT ET\n");
		assertEquals("stream\nBT ET\nendstream\n", stream.toPDFString());
		stream.clear();
		assertEquals("stream\nendstream\n", stream.toPDFString());
	}

	@Test
	public void indirectIdentifierRendersNumberAndGeneration()
	{
		IndirectIdentifier identifier = new IndirectIdentifier();
		identifier.setNumber(12);
		identifier.setGeneration(0);
		assertEquals("12 0", identifier.toPDFString());
		// clear() sets number and generation back to zero, which gives "0 0".
		identifier.clear();
		assertEquals("0 0", identifier.toPDFString());
	}
}
