/*
 * Shared string constants: the properties file name, the tab delimiter between saved result
 * fields, the result file extension, and the window title and about text.
 */
package com.prirevio.cm;

public class Constants {
	public final static String properties = "data.properties";
	public final static String company = "Sample Vendor LLC";
	public final static String site = "SampleVendor.example";
	/**
	 * Separates the title, description and keywords within each saved result line.
	 */
	public final static String delim = "\t";
	public final static String version = "1.0";
	public final static String ext = ".txt";
	
	public final static String appName = "Online Competition Monitor";
	public final static String about = "Online Competition Monitor v.1.0 \nCopyright (c) 2006. All Rights Reserved.\nSample Vendor LLC\n SampleVendor.example";
	

}
