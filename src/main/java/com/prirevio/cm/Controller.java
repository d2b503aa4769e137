package com.prirevio.cm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Controller.java
 * Holds the link list (name to URL), kept in the properties file, and the data of the last run.
 */
public class Controller {

	/**
	 * Created when the class loads, so every caller shares this one instance and its link list and
	 * data outlive any window opened or disposed.
	 */
	private static Controller instance = new Controller();

	private Properties properties = new Properties();

	// tab-delimited lines of the last run, null until the first run
	private String data = null;

	private Controller() {
	}

	public static Controller getInstance() {
		return instance;
	}

	public Properties getProperties() {
		return properties;
	}

	/**
	 * This method loads the link list from the properties file, if there is one yet
	 */
	public void loadProperties() {
		File file = new File(Constants.properties);
		// There is no file before the first store; the list then stays as it is.
		if (!file.exists()) {
			return;
		}
		try {
			FileInputStream in = new FileInputStream(file);
			// Loading adds to and replaces entries already held but removes none of them.
			properties.load(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method stores the link list in the properties file
	 */
	public void storeProeprties() {
		try {
			FileOutputStream out = new FileOutputStream(Constants.properties);
			properties.store(out, Constants.appName);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
