/*
 * Starts the graphing application. main creates the single GraphEasy instance, and init builds the
 * help text, opens a fixed-size GeSeRectangular window and attaches a File menu (Values, Exit) and
 * a Help menu (Help, About). Each menu entry is an AbstractAction inner class that works through
 * the enclosing instance's aWindow and msg fields, so init must set those fields before any menu
 * is used. GraphEasy also listens to the window and ends the process when the user closes it.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * <p> Title: GraphEasy</p>
 * <p> Description: Easy to use rectangular graphing. </p>
 */

public class GraphEasy implements WindowListener
{
    /**
     * The main window, used by init, the menu actions and the close handler.
     */
    GeSeRectangular aWindow;
    /**
     * Static reference to the instance main creates.
     */
    static GraphEasy theApp;
    JMenuBar menuBar= new JMenuBar();
    JMenu fileMenu, helpMenu;
    ExitAction exitMenuItem;
    DataAction dataMenuItem;
    HelpAction helpMenuItem;
    AboutAction aboutMenuItem;
    /**
     * Empty until init fills it; HelpAction displays whatever it holds.
     */
    String msg="";
    /**
     * Entry point; all setup happens in init on the created instance.
     */
    public static void main(String[] args)
    {
        theApp=new GraphEasy();
        theApp.init();
    }
    public void init()
    {
  // Table of each function and the text a user types for it. Because the string starts with
  // "<html>", the JOptionPane in HelpAction renders it as formatted HTML rather than plain text.
  msg = "<html><head><title></title></head><body><table border=1 width=100%>"
      + "  <tr>"
      + "    <td width=50% align=center bgcolor=#66FFCC>For function</td>"
      +
    "    <td width=50% align=center bgcolor=#66FFCC>You Type</td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center>addition</td>"
      + "    <td width=50% align=center><i>+</i></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center>subtraction</td>"
      + "    <td width=50% align=center><i>-</i></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center>multiplication</td>"
      + "    <td width=50%  align=center><i>*</i></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center>division</td>"
      + "    <td width=50% align=center><i>/</i></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center>&nbsp;exponentiation</td>"
      + "    <td width=50% align=center><i>^</i></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>&nbsp;x</i></b></td>"
      + "    <td width=50% align=center><i><b>x</b></i></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>sin x</i></b></td>"
      + "    <td width=50% align=center><b><i>sin(x)</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "<td width=50% align=center><b><i>cos&nbsp;x</i></b></td>"
      + "    <td width=50% align=center><b><i>cos(x)</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>tan&nbsp;x</i></b></td>"
      + "    <td width=50% align=center><b><i>tan(x)</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>sinh&nbsp;x</i></b></td>"
      + "    <td width=50% align=center><b><i>sinh(x)</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>cosh&nbsp;x</i></b></td>"
      + "    <td width=50% align=center><b><i>cosh(x)</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>tanh&nbsp;x</i></b></td>"
      + "    <td width=50% align=center><b><i>tanh(x)</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>sin&nbsp;x<sup>2</sup></i></b></td>"
      + "    <td width=50% align=center><b><i>sin(x^2)</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>sin<font face=2><sup>2 &nbsp;</sup>x</font></i></b></td>"
      + "    <td width=50% align=center><b><i>sin(x)^2</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>e<sup>2/3</sup></i></b></td>"
      + "    <td width=50% align=center><b><i>exp(2.0/3.0)</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>x<sup>1/2</sup></i></b></td>"
      + "    <td width=50% align=center><b><i>sqrt(x)</i></b></td>"
      + "  </tr>"
      + "  <tr>"
      + "    <td width=50% align=center><b><i>ln(x) </i></b></td>"
      + "    <td width=50% align=center><b><i>ln(x)</i></b></td>"
      + "  </tr>"
      + "</table> </body></html>";
        aWindow= new GeSeRectangular();
        // Places the window's top-left corner a fifth of the way across and down the screen; on a
        // 1920x1080 screen it opens at (384, 216) with a 540x500 size.
        Dimension screenSize=aWindow.getToolkit().getScreenSize();
        aWindow.setBounds(screenSize.width/5, screenSize.height/5,540,500);
        aWindow.setTitle("GraphEasy Rectangular");
        // Disposing alone would only close the frame, but windowClosing below also calls
        // System.exit, so closing the window ends the program.
        aWindow.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Create the menubar and JMenu. Add actions to the menu.
        fileMenu=new JMenu("File");
        // Mnemonics let the menus open from the keyboard, typically with Alt+F and Alt+H.
        fileMenu.setMnemonic('F');
        helpMenu= new JMenu("Help");
        helpMenu.setMnemonic('H');
        exitMenuItem=new ExitAction("Exit");
        dataMenuItem=new DataAction("Values");
        helpMenuItem=new HelpAction("Help");
        aboutMenuItem=new AboutAction("About");
        // Items appear in the order added, so Values comes before Exit and Help before About.
        addMenuItem(fileMenu, dataMenuItem);
        addMenuItem(fileMenu, exitMenuItem);
        addMenuItem(helpMenu, helpMenuItem);
        addMenuItem(helpMenu, aboutMenuItem);
        menuBar.add(fileMenu);
        menuBar.add(helpMenu);
        aWindow.setJMenuBar(menuBar);
        // Keeps the window at the 540x500 size set above.
        aWindow.setResizable(false);
        // Needed for windowClosing to run; without it, closing would only dispose the window.
        aWindow.addWindowListener(this);
        // Shown last, after the menu bar is attached.
        aWindow.setVisible(true);

    }
    /**
     * Shows an HTML information dialog with contact details and a warranty disclaimer, titled
     * "Help".
     */
    class  AboutAction extends AbstractAction
    {
        public AboutAction(String name)
        {
            super(name);
        }
        public void actionPerformed(ActionEvent ae)
        {
            JOptionPane.showMessageDialog(aWindow,
                                          "<html><head><title></title></head><body>" +
                                          "GraphEasyRect is designed and developed by<p>"+
                                          " Jordan Q. Sample<br>" +
                                          "12 Sample Street<br>" +
                                          "Exampletown<br>" +
                                          "Samplestan<p><b>Tel Sales and Support:</b>"+
                                          " +00-000-000-0000<p>Email: "+
                                          "support@graphtool.example <p>"+
                                          "<p>The author does not provide any"+
                                          " warranty implied or<br> otherwise that"+
                                          " the graphing tool will produce correct "+
                                          "<br>results in all circumstances." +
                                          "<br>(c) 2009 Jordan Q. Sample <br>"+
                                          "All rights reserved",

                                          "Help",

                                          JOptionPane.INFORMATION_MESSAGE);
        }

    }
    /**
     * Disposes the window and then exits with status 0, the same steps as windowClosing.
     */
    class  ExitAction extends AbstractAction
    {
        ExitAction(String action)
        {
            super(action);
        }
        public void actionPerformed(ActionEvent ae)
        {
            aWindow.dispose();
            System.exit(0);
        }
    }
    /**
     * Shows the table built in init. The action is created in init after msg is set, so the table
     * is already filled by the time the item can be clicked.
     */
    class  HelpAction extends AbstractAction
    {
        HelpAction(String action)
        {
            super(action);
        }
        public void actionPerformed(ActionEvent ae)
        {
  JOptionPane.showMessageDialog(aWindow , msg, "Help", JOptionPane.INFORMATION_MESSAGE);

        }
    }
    /**
     * Backs the Values item; its work is handed entirely to the window's begin method.
     */
    class  DataAction extends AbstractAction
    {
        DataAction(String action)
        {
            super(action);
        }
        public void actionPerformed(ActionEvent ae)
        {
            aWindow.begin();
        }
    }

    private JMenuItem addMenuItem(JMenu menu, Action a)
    {
        /*
         Adds the menu item to the menu.
         Adds the action, which provides
         the code for what happens when the
         user clicks the menu item.
        */
        return menu.add(a);
    }

    /**
     * Runs when the user asks to close the window; disposes it and ends the process with status 0.
     */
    public void windowClosing(WindowEvent e) {
    aWindow.dispose();
    System.exit(0);
    }

    /**
     * The remaining WindowListener methods do nothing; they exist only because the interface
     * requires them.
     */
    public void windowOpened(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }
}
