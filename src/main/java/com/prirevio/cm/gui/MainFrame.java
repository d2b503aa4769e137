/*
 * Builds the monitor's main window, with a name and URL entry row, tabs for a results text area
 * and a link table, and a toolbar with Add URL, Run, Save As and Remove. Links are name-to-URL
 * entries in the Properties held by the Controller singleton. Add and Remove write them back
 * through storeProeprties, and syncTableData reloads them to rebuild the table. Run reads each
 * page on a background thread, extracts title, description and keywords with Parser, and hands the
 * growing tab-separated text to Controller.setData, while progress goes to the text area on the
 * event thread. Save As writes that text to a chosen file, and every widget is created once by its
 * lazy getter, starting from getJContentPane.
 */
package com.prirevio.cm.gui;

import com.prirevio.cm.Constants;
import com.prirevio.cm.Controller;
import com.prirevio.cm.io.UrlReader;
import com.prirevio.cm.util.Parser;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

/**
 * MainFrame.java
 * The main frame of application.
 */
public class MainFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	
	// Top panel to hold controls
	private JPanel topPanel = null;
	
	private JTabbedPane centerTabbedPane = null;

	private JToolBar footerToolBar;

	private JButton buttonRemove = null;

	private JButton buttonRun = null;

	private JButton buttonAddUrl = null;

	private JButton buttonSave = null;

	private JPanel addLinkPanel = null;  //  @jve:decl-index=0:visual-constraint="38,551"

	private JPanel linkListPanel = null;  //  @jve:decl-index=0:visual-constraint="146,552"

	private JLabel labelAddUrl = null;

	private JTextField textFieldAddUrl = null;

	private JLabel labelAddName = null;

	private JTextField textFieldAddName = null;
	
	private JScrollPane scrollPane = null;

	private JTextArea textArea = null;

	private JTable tableLinks = null;

	private JPanel notPanel = null;

	/**
	 * An empty 0x0 row array, so each model built from it starts with only the two column headers
	 * and gets its rows added afterwards.
	 */
	private Object [][] data = new Object[0][0]; 

	private String [] columnNames = {"Name","URL"};

	/**
	 * Replaced on every syncTableData call; Add URL appends rows to whichever model this field
	 * holds at that moment.
	 */
	private DefaultTableModel tableModel;

	private JScrollPane tableScrollPane = null;

	private JPanel tablePanel = null;
	
	/**
	 * True after the URL field last gained focus and false after the Name field did; Paste uses it
	 * to pick its target field, so before either field has focus Paste goes to the Name field.
	 */
	boolean fieldLinkFoused = false;
	/**
	 * This is the default constructor
	 */
	public MainFrame() {
		super();
		// listen window events
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		initialize();
		
		
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(454, 341);
		this.setContentPane(getJContentPane());
		this.setTitle("Online Competition Monitor - SampleVendor.example");
		
		
		/**
		 * Add main menu
		 */
		JMenuBar menuBar = new JMenuBar();
		setJMenuBar(menuBar);
		JMenu menuFile = new JMenu("File");
		menuBar.add(menuFile);
		JMenuItem exitItem = new JMenuItem("Exit");		
		menuFile.add(exitItem);
		exitItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				exitItem_actionPerformed(e);
			}
		});
		
		JMenu menuEdit = new JMenu("Edit");		
		menuBar.add(menuEdit);
		JMenuItem copyItem = new JMenuItem("Copy");		
		menuEdit.add(copyItem);
		copyItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {	
				try {
					// Copies only the current selection in the results area, whichever component
					// has focus.
					textArea.copy();
				}
				catch(Exception exc) {
					exc.printStackTrace();
				}
			}
		});
		
		menuEdit.addSeparator();		
		JMenuItem pasteItem = new JMenuItem("Paste");		
		menuEdit.add(pasteItem);
		pasteItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {	
				Clipboard systemClipboard = Toolkit.getDefaultToolkit()
				.getSystemClipboard();
				Transferable transfer;
				try { 
					transfer = systemClipboard.getContents(null);
					// Pasting goes ahead only when the clipboard offers plain text; errors such as
					// an unavailable clipboard are printed rather than shown.
					if (transfer.isDataFlavorSupported(DataFlavor.stringFlavor)) {
						String clipboardData = (String)transfer.getTransferData(DataFlavor.stringFlavor);
						if (clipboardData != null) {
							if(fieldLinkFoused) {
								// paste() inserts at the field's caret and replaces any selected
								// text there.
								textFieldAddUrl.paste();
							}else {
								textFieldAddName.paste();	
							}							
						}
					}
				}
				catch(Exception exc)
				{
					exc.printStackTrace();
				}
			}
		});	
		
		JMenu menuHelp = new JMenu("Help");		
		menuBar.add(menuHelp);
		JMenuItem helpItem = new JMenuItem("About Online Competition Monitor");		
		menuHelp.add(helpItem);
		helpItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JOptionPane.showMessageDialog(null, 
						Constants.about, 
						"About Online Competition Monitor", 
						JOptionPane.INFORMATION_MESSAGE);
			}
		});	
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Building the content pane calls every other getter in turn, so this one call creates the
		// whole component tree.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getTopPanel(), BorderLayout.NORTH);
			jContentPane.add(getCenterTabbedPane(), BorderLayout.CENTER);
			jContentPane.add(getFooterToolBar(), BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	/**
	 * This method initializes topPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getTopPanel() {
		if (topPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(FlowLayout.LEFT);
			topPanel = new JPanel();
			topPanel.setLayout(flowLayout);
			topPanel.add(getLabelAddName(), null);
			topPanel.add(getTextFieldAddName(), null);
			topPanel.add(getLabelAddUrl(), null);
			topPanel.add(getTextFieldAddUrl(), null);
		}
		return topPanel;
	}

	/**
	 * This method initializes centerTabbedPane	
	 * 	
	 * @return javax.swing.JTabbedPane	
	 */
	private JTabbedPane getCenterTabbedPane() {
		if (centerTabbedPane == null) {
			centerTabbedPane = new JTabbedPane();
			// The tab titled "Add Link" holds the results text area, and the "Link List" tab holds
			// the table of stored links.
			centerTabbedPane.add("Add Link", getAddLinkPanel());  //  @jve:decl-index=0:
			centerTabbedPane.add("Link List", getLinkListPanel());  //  @jve:decl-index=0:
			
		}
		return centerTabbedPane;
	}

	/**
	 * This method initializes footerToolBar	
	 * 		
	 * @return javax.swing.JToolBar	
	 */
	private JToolBar getFooterToolBar() {
		if(footerToolBar == null){
			footerToolBar = new JToolBar();
			footerToolBar.add(getButtonAddUrl());
			footerToolBar.addSeparator(new Dimension(20, 20));
			footerToolBar.add(getButtonRun());
			footerToolBar.addSeparator(new Dimension(20, 20));
			footerToolBar.add(getButtonSave());
			footerToolBar.addSeparator(new Dimension(20, 20));
			footerToolBar.add(getButtonRemove());
		}		
		return footerToolBar;		
	}	

	/**
	 * This method initializes buttonSave	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButtonSave() {
		if (buttonSave == null) {
			// This yields the separator followed by the extension, for example "/.txt" on Unix,
			// and the chooser starts from that path.
			String filename = new StringBuffer(File.separator).append(Constants.ext).toString();
			JFileChooser fc = new JFileChooser(new File(filename));
			fc.addChoosableFileFilter(new MyFilter(this));
			// The frame is passed twice: once as the owner of the action and once as the parent of
			// the save dialog.
			Action saveAction = new SaveFileAction(this, this, fc);
			buttonSave = new JButton(saveAction);
			// The toolbar lays out its buttons by their size limits, so equal minimum, preferred
			// and maximum sizes hold this button at 80x20.
			buttonSave.setMinimumSize(new Dimension(80, 20));
			buttonSave.setPreferredSize(new Dimension(80, 20));
			buttonSave.setMaximumSize(new Dimension(80, 20));
					
		}
		return buttonSave;
	}
	

	/**
	 * This method initializes buttonRemove	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButtonRemove() {
		if (buttonRemove == null) {
			buttonRemove = new JButton("Remove");
			buttonRemove.setMinimumSize(new Dimension(80, 20));
			buttonRemove.setPreferredSize(new Dimension(80, 20));
			buttonRemove.setMaximumSize(new Dimension(100, 20)); 
			buttonRemove.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// getSelectedRow returns -1 when no row is selected, which leads to the
					// warning below.
					int row = tableLinks.getSelectedRow();
					if(row != -1){
						// Column 0 holds the property key, which alone is used for removal; the
						// URL in column 1 is only echoed in the log line.
						String name = (String)tableLinks.getModel().getValueAt(row, 0);
						String value = (String)tableLinks.getModel().getValueAt(row, 1);
						// remove property record
						Controller.getInstance().getProperties().remove(name);
						// synch. properties file
						Controller.getInstance().storeProeprties();
						// synch. link list table
						syncTableData();
						// synch. tab
						textArea.append(new StringBuffer("\nLink ").append(value).append(" was removed.").toString());
					}else {
						JOptionPane.showMessageDialog(null, 
								"Please select record in the 'Link List' to remove it.", 
								"Can't remove record", 
								JOptionPane.WARNING_MESSAGE);
					}
				}
			});

		}
		return buttonRemove;
	}

	/**
	 * This method initializes buttonRun	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButtonRun() {
		if (buttonRun == null) {
			buttonRun = new JButton("Run");
			buttonRun.setMinimumSize(new Dimension(80, 20));
			buttonRun.setPreferredSize(new Dimension(80, 20));
			buttonRun.setMaximumSize(new Dimension(100, 20)); 
			buttonRun.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					// a copy of the links, as Add URL and Remove may change them while the pages are read
					Properties prop = (Properties)Controller.getInstance().getProperties().clone();
					Set set = prop.keySet();
					
					Iterator iter = set.iterator();
					// Holds the text for all links of this run; after each link the whole buffer
					// so far is stored, so two links give "t1\td1\tk1\nt2\td2\tk2\n". With no
					// links, setData is never called and the previous data stays.
					StringBuffer buf = new StringBuffer();
					textArea.append("\nProcess started..... ");
					// Re-enabled only by the final runnable queued below, so a second run can't
					// start while one is reading pages.
					buttonRun.setEnabled(false);
					// the pages are read away from the event thread, so that the window keeps working and shows each link as it is done
					new Thread() {
						public void run() {
							int counter = 0;
							while(iter.hasNext()){
								String key = (String)iter.next();
								String value = prop.getProperty(key);						
								// Pages are read one after another in key iteration order, so the
								// total time is the sum of all reads.
								String page = UrlReader.read(value);						
								String descr = Parser.getDescription(page);
								String keywords = Parser.getKeywords(page);
								String title = Parser.getTtile(page);
								
								buf.append(title);
								buf.append(Constants.delim);
								buf.append(descr);
								buf.append(Constants.delim);
								buf.append(keywords);
								buf.append("\n");					
								Controller.getInstance().setData(buf.toString());
								counter++;
								// The worker changes counter on every link, so a fixed copy is
								// captured for the queued runnable; the third link is shown as "3.
								// - Link: ...".
								int number = counter;
								// Swing components may be touched only on the event thread, so the
								// text area update is queued there instead of being made from the
								// worker.
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										textArea.append("\n"+number+". - Link: "+value);
										textArea.append("\nTitle: "+title);
										textArea.append("\nDescription: "+descr);
										textArea.append("\nKeywords: "+keywords);
									}
								});
							}
							// invokeLater runs tasks in the order they are queued, so this end
							// message always follows every per-link entry.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									textArea.append("\n...Process ended. \nPlease click 'Save As' button to save results. ");
									buttonRun.setEnabled(true);
								}
							});
						}
					}.start();
				}				
			});
		}
		return buttonRun;
	}

	/**
	 * This method initializes buttonAddUrl	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButtonAddUrl() {
		if (buttonAddUrl == null) {
			buttonAddUrl = new JButton("Add URL");
			buttonAddUrl.setMinimumSize(new Dimension(80, 20));
			buttonAddUrl.setPreferredSize(new Dimension(80, 20));
			buttonAddUrl.setMaximumSize(new Dimension(100, 20));
			buttonAddUrl.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {					
					String link = textFieldAddUrl.getText();
					String name = textFieldAddName.getText();
					if(link.length() != 0 && name.length() != 0) {
						if(!link.startsWith("http://")){
							JOptionPane.showMessageDialog(null, 
									"Please use format like http://www.samplevendor.example", 
									"Can't add record", 
									JOptionPane.WARNING_MESSAGE);
						}else {
							Properties prop = Controller.getInstance().getProperties();	
							// A link is refused if its URL is already stored under any name or its
							// name is already a key; without the key check setProperty would
							// silently replace that name's URL.
							if(!prop.containsValue(link) && !prop.containsKey(name)) {									
								Controller.getInstance().getProperties().setProperty(name, link);
								Controller.getInstance().storeProeprties();
								Object [] rowData = {name,link};
								// The row goes straight into the current model instead of calling
								// syncTableData, so the table is not reloaded here.
								tableModel.addRow(rowData);	
								textArea.append(new StringBuffer("\nAdded link ").append(link).toString());
							}else {
								JOptionPane.showMessageDialog(null, 
										"Record already exits", 
										"Can't add record", 
										JOptionPane.WARNING_MESSAGE);
							}
						}
					}else {
						JOptionPane.showMessageDialog(null, 
								"Please type name and URL", 
								"Can't add record", 
								JOptionPane.WARNING_MESSAGE);
					}
				} 
			});
		}
		return buttonAddUrl;
	}
	
	
    /**
     * Ends the JVM at once; the event is ignored, which lets the window close handler pass null.
     */
    public void exitItem_actionPerformed(ActionEvent e) {
   	    System.exit(0);
    }


    

    protected void processWindowEvent(WindowEvent e) {
        // Only the closing event is handled: the superclass processes it first and then the
        // application exits.
        if (e.getID()==WindowEvent.WINDOW_CLOSING) {
            super.processWindowEvent(e);
            exitItem_actionPerformed(null);
        }
    }

    /**
	 * This method initializes addLinkPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getAddLinkPanel() {
		if (addLinkPanel == null) {
			addLinkPanel = new JPanel();
			addLinkPanel.setLayout(new BorderLayout());
			addLinkPanel.add(getScrollPane(), BorderLayout.CENTER);
		}
		return addLinkPanel;
	}

	/**
	 * This method initializes linkListPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getLinkListPanel() {
		if (linkListPanel == null) {
			linkListPanel = new JPanel();
			linkListPanel.setLayout(new BorderLayout());
			// Added with no constraint, so BorderLayout places the scroll pane in its center.
			linkListPanel.add(getTableScrollPane());
		}
		return linkListPanel;
	}

	/**
	 * This method initializes labelAddUrl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getLabelAddUrl() {
		if (labelAddUrl == null) {
			labelAddUrl = new JLabel();
			labelAddUrl.setText("URL");
			labelAddUrl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		}
		return labelAddUrl;
	}

	/**
	 * This method initializes labelAddName	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getLabelAddName() {
		if (labelAddName == null) {
			labelAddName = new JLabel();
			labelAddName.setText("Name");
			labelAddName.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		}
		return labelAddName;
	}

	/**
	 * This method initializes textFieldAddUrl	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTextFieldAddUrl() {
		if (textFieldAddUrl == null) {
			textFieldAddUrl = new JTextField();
			textFieldAddUrl.setPreferredSize(new Dimension(180, 20));
			textFieldAddUrl.addFocusListener(new FocusAdapter() {			
				public void focusGained(FocusEvent e) {
					fieldLinkFoused = true;					
				}});
		}
		return textFieldAddUrl;
	}

	/**
	 * This method initializes textFieldAddName	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTextFieldAddName() {
		if (textFieldAddName == null) {
			textFieldAddName = new JTextField();
			textFieldAddName.setPreferredSize(new Dimension(180, 20));
			textFieldAddName.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					fieldLinkFoused = false;		
				}});
		}
		return textFieldAddName;
	}

	/**
	 * This method initializes scrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane(getNotPanel());
		}
		return scrollPane;
	}

	/**
	 * This method initializes textArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getTextArea() {
		if (textArea == null) {
			textArea = new JTextArea();
			textArea.setAutoscrolls(true);
			// Sized at 10 rows by 20 columns, with line wrapping so long URLs and descriptions
			// stay inside the visible width.
			textArea = new JTextArea(10,20);
			textArea.setLineWrap(true);
			
			
		}
		return textArea;
	}

	/**
	 * This method initializes tableLinks	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getTableLinks() {
		if (tableLinks == null) {			
			// tableLinks must exist before syncTableData runs, because that method calls setModel
			// on it.
			tableModel = new DefaultTableModel(data,columnNames);
			tableLinks = new JTable(tableModel);
			syncTableData();
		}
		return tableLinks;
	}

	private void syncTableData(){
		// The properties are reloaded through the Controller before being read, so the rows follow
		// what was stored.
		Controller.getInstance().loadProperties();			
		Properties prop = Controller.getInstance().getProperties();
		Set keys = prop.keySet();
		Iterator iter = keys.iterator();
		// A new empty model replaces the old one, which drops all previous rows; rows come in the
		// key order of Properties, a hash table, not in the order links were added.
		tableModel = new DefaultTableModel(data,columnNames);
		tableLinks.setModel(tableModel);
		while(iter.hasNext())
		{
			String key = (String)iter.next();
			String value = prop.getProperty(key);
			Object [] rowData = {key,value};
			tableModel.addRow(rowData);
			tableLinks.revalidate();
		}
	}
	
	/**
	 * This method initializes notPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getNotPanel() {
		if (notPanel == null) {
			notPanel = new JPanel();
			notPanel.setLayout(new BorderLayout());
			// The titled border labels the text area as the output of Run and of the add and
			// remove actions.
			notPanel.setBorder(BorderFactory.createTitledBorder("Results"));
			notPanel.add(getTextArea(), BorderLayout.CENTER);
		}
		return notPanel;
	}

	/**
	 * This method initializes tableScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getTableScrollPane() {
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane(getTablePanel());
		}
		return tableScrollPane;
	}

	/**
	 * This method initializes tablePanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getTablePanel() {
		if (tablePanel == null) {
			tablePanel = new JPanel();
			tablePanel.setLayout(new BorderLayout());
			tablePanel.add(getTableLinks(), BorderLayout.CENTER);
		}
		return tablePanel;
	}
	
	/**
	 * SaveFileAction.java
	 * Action to save file
	 */
	public static class SaveFileAction extends AbstractAction
	{		
		JFileChooser chooser;
		JFrame frame;
		
		/**
		 * Kept alongside frame, although actionPerformed reads its data from the Controller rather
		 * than from either frame field.
		 */
		final MainFrame mainFrame;
		
		SaveFileAction(MainFrame mainFrame, JFrame frame, JFileChooser chooser)
		{
			super("Save As");
			this.mainFrame = mainFrame;
			this.chooser = chooser;			
			this.frame = frame;
			
		}

		public void actionPerformed(ActionEvent evt)
		{							
			// getData stays null until a Run has processed at least one link, so saving first asks
			// the user to run.
			if(Controller.getInstance().getData() != null){
				int returnVal = chooser.showSaveDialog(frame);	
				if(returnVal == JFileChooser.APPROVE_OPTION) {
					File file = chooser.getSelectedFile();				
					String path = file.getAbsolutePath();
					System.out.println("file path="+path);				
					// The match is case-sensitive: "report" becomes "report.txt", "report.txt"
					// stays, and "report.TXT" becomes "report.TXT.txt".
					if(!path.endsWith(Constants.ext)){						
						// add file type
						path = new StringBuffer(path).append(Constants.ext).toString();
						file = new File(path);
					}
					try
					{
						// FileWriter replaces an existing file without asking and uses the
						// platform's default encoding; an IOException is only printed, with no
						// message to the user.
						BufferedWriter out = new BufferedWriter(new FileWriter(file));
						out.write(Controller.getInstance().getData());
						out.close();
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
				}
				else
				{
					// Reached when the dialog is cancelled or fails; the code printed is the
					// chooser's return value.
					System.out.println(new StringBuffer("JFileChooser action ").append(returnVal).toString());
				}
			}else {
				JOptionPane.showMessageDialog(null, 
						"Please click 'Run' button to generate data.", 
						"Can't save data", 
						JOptionPane.WARNING_MESSAGE);
			}
		}
	}

	/**
	 * MyFilter.java
	 * File filter
	 */	
	static class MyFilter extends FileFilter 
	{
		final MainFrame mainFrame;
		
		MyFilter(MainFrame mainFrame)
		{
			this.mainFrame = mainFrame;
		}

		public boolean accept(File file) 
		{
			String filename = file.getName();
			// The match is case-sensitive, so "notes.txt" is listed and "notes.TXT" is not.
			return (filename.endsWith(Constants.ext));
		}

		public String getDescription() 
		{
			// Shown in the chooser's file type list as "*.txt".
			return "*"+Constants.ext;
		}
	}
}
