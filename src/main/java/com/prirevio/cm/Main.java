package com.prirevio.cm;

import com.prirevio.cm.gui.MainFrame;

/**
 * Main.java
 * Starts the application.
 */
public class Main {

	public static void main(String[] args) {
		// The window is built and shown on the calling thread, not on the event thread.
		new MainFrame().setVisible(true);
	}
}
