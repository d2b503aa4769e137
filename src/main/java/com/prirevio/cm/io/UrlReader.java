package com.prirevio.cm.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * UrlReader.java
 * Reads the html text of a web page.
 */
public class UrlReader {

	// returns the html text at the url, or what was read of it when the page can't be had
	public static String read(String url) {
		StringBuffer buf = new StringBuffer();
		try {
			// The charset of the platform decodes the page, and every line ends in "\n" whatever
			// breaks the page used.
			BufferedReader in = new BufferedReader(new InputStreamReader(new URL(url).openStream()));
			String line;
			while ((line = in.readLine()) != null) {
				buf.append(line).append("\n");
			}
			in.close();
		} catch (IOException e) {
			// A failed connect gives an empty text and a failed read gives what came before it.
			e.printStackTrace();
		}
		return buf.toString();
	}
}
