package com.prirevio.cm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParserTest {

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
		assertEquals("tools for java", Parser.getDescription(PAGE));
		assertEquals("java, swing", Parser.getKeywords(PAGE));
		assertEquals("", Parser.getKeywords("<html><head><title>x</title></head></html>"));
	}

	@Test
	public void testNoHeadEnd() {
		String page = "<html><head><meta name=\"description\" content=\"Tools\"><meta name=\"keywords\" content=\"java\">";
		assertEquals("", Parser.getDescription(page));
		assertEquals("", Parser.getKeywords(page));
	}
}
