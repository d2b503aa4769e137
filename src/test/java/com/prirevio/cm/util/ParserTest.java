/*
 * Checks that Parser pulls the page title and the description and keywords meta tags out of html
 * text, returning an empty string when a value is missing.
 */
package com.prirevio.cm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParserTest {

	/**
	 * Upper-case tags and a second title in the body check that only the head's title is taken.
	 */
	private static final String PAGE = "<HTML><HEAD><TITLE>Java Shop</TITLE>\n"
			+ "<META name=\"keywords\" content=\"Java, Swing\">\n"
			+ "<meta name=\"description\" content=\"Tools for Java\">\n"
			+ "</head><body><title>Not this</title></body></html>";

	@Test
	public void testTitle() {
		assertEquals("Java Shop", Parser.getTtile(PAGE));
		assertEquals("", Parser.getTtile("<html><body>no title</body></html>"));
	}

	@Test
	public void testMetaTags() {
		assertEquals("Tools for Java", Parser.getDescription(PAGE));
		assertEquals("Java, Swing", Parser.getKeywords(PAGE));
		assertEquals("", Parser.getKeywords("<html><head><title>x</title></head></html>"));
	}

	@Test
	public void testMetaTagForms() {
		String page = "<HEAD><META CONTENT=\"Tools\" NAME=\"description\">\n<meta name=\"keywords\"  content='Java'></HEAD><BODY>";
		assertEquals("Tools", Parser.getDescription(page));
		assertEquals("Java", Parser.getKeywords(page));
		// Meta tags without a content attribute give empty values even though other tags follow
		// them.
		page = "<head><meta name=\"description\">\n<title>Shop</title>\n<meta name=\"keywords\">\n<link rel=\"icon\"></head><body>";
		assertEquals("", Parser.getDescription(page));
		assertEquals("", Parser.getKeywords(page));
	}

	@Test
	public void testNoHeadEnd() {
		// Without a closing head tag neither meta value is found.
		String page = "<html><head><meta name=\"description\" content=\"Tools\"><meta name=\"keywords\" content=\"java\">";
		assertEquals("", Parser.getDescription(page));
		assertEquals("", Parser.getKeywords(page));
	}
}
