/*
 * Drives the main window as a user would: it starts the program through Main, fills the name and
 * URL fields, clicks buttons and menu items on the event thread, and checks the link table, the
 * results area, the properties file and the Controller singleton. A loopback HTTP server gives
 * every run a real page to read. Controller is one shared instance, so each test clears its link
 * list and data and deletes the properties file before a fresh window opens.
 */
package com.prirevio.cm.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prirevio.cm.Constants;
import com.prirevio.cm.Controller;
import com.prirevio.cm.Main;
import com.sun.net.httpserver.HttpServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the jobs of the main window as a user would: fills its fields and clicks its buttons and menus.
 */
public class MainFrameTest {

	/**
	 * The page served for every request; testRun and testSaveAs expect its title, description and
	 * keywords in the results.
	 */
	private static final String PAGE = "<html><head><title>Java Shop</title>\n"
			+ "<meta name=\"description\" content=\"Tools for Java\">\n"
			+ "<meta name=\"keywords\" content=\"Java, Swing\">\n</head><body>shop</body></html>";

	private static HttpServer server;

	private static String pageUrl;

	// the server holds each page until this is counted down
	private static volatile CountDownLatch hold = new CountDownLatch(0);

	/**
	 * Gives testSaveAs a fresh directory that JUnit deletes after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MainFrame frame;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system pick a free port, read back below to build pageUrl.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The root context matches every path, so /shop.html and any other path get the same page.
		server.createContext("/", exchange -> {
			try {
				// A latch at zero lets this return at once; testRun swaps in a latch of one to
				// hold replies, up to ten seconds. A counted-down latch stays at zero, so later
				// tests are not held.
				hold.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
			byte[] body = PAGE.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		pageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/shop.html";
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Before
	public void start() {
		// Clearing both the file and the singleton's state means no link or run data carries over
		// from the previous test.
		new File(Constants.properties).delete();
		Controller.getInstance().getProperties().clear();
		Controller.getInstance().setData(null);
		open();
	}

	@After
	public void close() {
		frame.dispose();
		new File(Constants.properties).delete();
	}

	@Test
	public void testStart() {
		assertEquals("Online Competition Monitor - SampleVendor.example", frame.getTitle());
	}

	@Test
	public void testAddUrl() throws Exception {
		add("Shop", pageUrl);
		add("Other", "http://127.0.0.1/other");
		assertEquals(2, find(JTable.class, 0).getRowCount());
		// stored() rereads the file, so these checks show that Add URL saved the links to disk and
		// not just to memory.
		assertEquals(pageUrl, stored().getProperty("Shop"));
		assertEquals("http://127.0.0.1/other", stored().getProperty("Other"));
		assertTrue(results().contains("Added link " + pageUrl));
	}

	@Test
	public void testAddUrlMistakes() throws Exception {
		assertEquals("Please type name and URL", add("Shop", ""));
		assertEquals("Please use format like http://www.samplevendor.example", add("Shop", "www.shop.example"));
		add("Shop", pageUrl);
		// A link is rejected when either its name or its URL is already in the list, as this and
		// the next line show.
		assertEquals("Record already exits", add("Shop", "http://127.0.0.1/other"));
		assertEquals("Record already exits", add("Other", pageUrl));
		assertEquals(1, stored().size());
		assertEquals(1, find(JTable.class, 0).getRowCount());
	}

	@Test
	public void testLinkList() throws Exception {
		assertEquals(0, find(JTable.class, 0).getRowCount());
		add("Shop", pageUrl);
		// start again, as a new run of the program would
		frame.dispose();
		Controller.getInstance().getProperties().clear();
		open();
		// The row can only come from the properties file, since the in-memory list was cleared
		// before the window opened again.
		JTable table = find(JTable.class, 0);
		assertEquals(1, table.getRowCount());
		assertEquals("Shop", table.getValueAt(0, 0));
		assertEquals(pageUrl, table.getValueAt(0, 1));
	}

	@Test
	public void testRemove() throws Exception {
		assertEquals("Please select record in the 'Link List' to remove it.", click(button("Remove")));
		add("Shop", pageUrl);
		add("Other", "http://127.0.0.1/other");
		JTable table = find(JTable.class, 0);
		// The table's row order is not taken as given, so the row holding Other is looked up
		// before it is selected.
		int row = "Other".equals(table.getValueAt(0, 0)) ? 0 : 1;
		table.setRowSelectionInterval(row, row);
		click(button("Remove"));
		assertEquals(1, table.getRowCount());
		assertEquals("Shop", table.getValueAt(0, 0));
		assertEquals(null, stored().getProperty("Other"));
		assertTrue(results().endsWith("Link http://127.0.0.1/other was removed."));
	}

	@Test
	public void testRun() throws Exception {
		// Opening and closing a socket on a free port gives a URL where nothing listens, so
		// reading it fails and its title comes out empty.
		ServerSocket socket = new ServerSocket(0, 0, server.getAddress().getAddress());
		String deadUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
		socket.close();
		add("Dead", deadUrl);
		add("Shop", pageUrl);
		// Holding the server's replies keeps the run busy, so the checks below see the window
		// while pages are still being read.
		hold = new CountDownLatch(1);
		click(button("Run"));
		// the window is free while the pages are read
		assertFalse(button("Run").isEnabled());
		assertFalse(results().contains("Title: Java Shop"));
		hold.countDown();
		waitForRun();
		assertTrue(results().contains("Title: Java Shop\nDescription: Tools for Java\nKeywords: Java, Swing"));
		assertTrue(results().contains("- Link: " + deadUrl + "\nTitle: \n"));
		String data = Controller.getInstance().getData();
		assertTrue(data.contains("Java Shop\tTools for Java\tJava, Swing\n"));
		assertEquals(2, data.split("\n").length);
	}

	@Test
	public void testSaveAs() throws Exception {
		assertEquals("Please click 'Run' button to generate data.", click(button("Save As")));
		add("Shop", pageUrl);
		click(button("Run"));
		waitForRun();
		File chosen = new File(folder.getRoot(), "results");
		click(button("Save As"), dialog -> {
			JFileChooser chooser = (JFileChooser) dialog.getContentPane().getComponent(0);
			chooser.setSelectedFile(chosen);
			chooser.approveSelection();
		});
		File saved = new File(folder.getRoot(), "results.txt");
		assertEquals("Java Shop\tTools for Java\tJava, Swing\n", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
	}

	@Test
	public void testCopyPaste() throws Exception {
		add("Shop", pageUrl);
		JTextArea textArea = find(JTextArea.class, 0);
		// Add URL wrote the link's URL into the results area, so selecting it there gives Copy
		// something to copy.
		int start = textArea.getText().indexOf(pageUrl);
		textArea.select(start, start + pageUrl.length());
		click(menuItem("Copy"));
		JTextField name = find(JTextField.class, 0);
		JTextField url = find(JTextField.class, 1);
		name.setText("");
		url.setText("");
		// Paste is expected to go to the field that owns the focus, so each field is focused
		// before its Paste.
		focus(url);
		click(menuItem("Paste"));
		focus(name);
		click(menuItem("Paste"));
		assertEquals(pageUrl, url.getText());
		assertEquals(pageUrl, name.getText());
	}

	@Test
	public void testAbout() throws Exception {
		assertEquals(Constants.about, click(menuItem("About Online Competition Monitor")));
	}

	// opens the window as the program starts it
	private void open() {
		// Main.main returns once the frame is shown; frames disposed by earlier tests no longer
		// show, so the check finds the new one.
		Main.main(new String[0]);
		for (Frame shown : Frame.getFrames()) {
			if (shown.isShowing()) {
				frame = (MainFrame) shown;
			}
		}
	}

	// types name and URL, clicks Add URL and returns the warning it gave, if any
	private String add(String name, String url) throws Exception {
		find(JTextField.class, 0).setText(name);
		find(JTextField.class, 1).setText(url);
		return click(button("Add URL"));
	}

	// clicks the button and returns the message of the dialog that it opens, if any
	private String click(AbstractButton button) throws Exception {
		StringBuffer message = new StringBuffer();
		click(button, dialog -> {
			message.append(((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage());
			dialog.dispose();
		});
		return message.toString();
	}

	// clicks the button on the event thread and answers the dialog that it opens, if any
	private void click(AbstractButton button, Consumer<JDialog> answer) throws Exception {
		// Polls every 50 ms for a showing dialog, hands the first one found to the answer on the
		// event thread, then ends; otherwise it runs until interrupted.
		Thread closer = new Thread(() -> {
			try {
				while (true) {
					for (Window window : Window.getWindows()) {
						if (window instanceof JDialog && window.isShowing()) {
							SwingUtilities.invokeLater(() -> answer.accept((JDialog) window));
							return;
						}
					}
					Thread.sleep(50);
				}
			} catch (InterruptedException e) {
				// the click opened no dialog
			}
		});
		closer.start();
		// For a modal dialog the click's handling ends only after the answer closes it; the
		// interrupt then stops a closer that found nothing.
		SwingUtilities.invokeAndWait(button::doClick);
		closer.interrupt();
		closer.join();
	}

	// waits until the pages of a run are read and Run can be clicked again
	private void waitForRun() throws Exception {
		// Run is disabled while a run reads its pages, so its state tells when the run is over;
		// the loop has no time limit.
		while (!button("Run").isEnabled()) {
			Thread.sleep(50);
		}
	}

	private void focus(JTextField field) throws Exception {
		// Focus requests take effect later and can fail, so one is made up to 50 times, 100 ms
		// apart, until the field owns the focus.
		for (int i = 0; i < 50 && !field.isFocusOwner(); i++) {
			SwingUtilities.invokeAndWait(field::requestFocus);
			Thread.sleep(100);
		}
	}

	private Properties stored() throws Exception {
		Properties stored = new Properties();
		FileInputStream in = new FileInputStream(Constants.properties);
		stored.load(in);
		in.close();
		return stored;
	}

	private String results() {
		return find(JTextArea.class, 0).getText();
	}

	private JButton button(String text) {
		// The loop ends with a match or with the exception find throws once the index passes the
		// last button.
		for (int i = 0; ; i++) {
			JButton button = find(JButton.class, i);
			if (text.equals(button.getText())) {
				return button;
			}
		}
	}

	private JMenuItem menuItem(String text) {
		for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
			for (Component item : frame.getJMenuBar().getMenu(i).getMenuComponents()) {
				if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
					return (JMenuItem) item;
				}
			}
		}
		return null;
	}

	// returns the index-th component of the type in the window, in the order they were added
	private <T> T find(Class<T> type, int index) {
		List<T> found = new ArrayList<T>();
		collect(frame.getContentPane(), type, found);
		// Index 0 and 1 of JTextField are the name and URL fields, as add() uses them; a larger
		// index throws IndexOutOfBoundsException.
		return found.get(index);
	}

	private <T> void collect(Container container, Class<T> type, List<T> found) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				collect((Container) component, type, found);
			}
		}
	}
}
