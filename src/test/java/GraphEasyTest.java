/*
 * Drives the GraphEasy window end to end. Each test builds it through init, acts on its fields,
 * button and menu items on the event thread via run, and checks the dialogs shown, a painted image
 * or field values. While the action is pending, run records and disposes each showing dialog, so a
 * modal dialog cannot stall the action. plot paints the pane into a 400 by 400 image, and drawn
 * looks for a colour in a 5 by 5 pixel square around a point, allowing for rounding in where the
 * curve lands.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 6: the window as GraphEasy.init builds it, driven on the event thread. Needs a display. */
class GraphEasyTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own app, and start fills w
     * from the window that init builds.
     */
    GraphEasy app = new GraphEasy();
    GeSeRectangular w;

    @BeforeEach
    void start() {
        app.init();
        w = app.aWindow;
    }

    @AfterEach
    void stop() {
        // Disposal is queued on the event thread, where the other Swing calls here also run.
        SwingUtilities.invokeLater(w::dispose);
    }

    /** Runs r on the event thread, closes each dialog it opens and returns their texts; fails if the window stops answering. */
    static List<String> run(Runnable r) throws Exception {
        List<String> texts = new ArrayList<>();
        FutureTask<Void> done = new FutureTask<>(r, null);
        // invokeLater rather than invokeAndWait keeps this thread free: a modal dialog opened by r
        // holds r until something closes it.
        SwingUtilities.invokeLater(done);
        // A ten-second limit for the whole action, so the test fails instead of hanging if r never
        // returns.
        long end = System.currentTimeMillis() + 10000;
        while (!done.isDone()) {
            assertTrue(System.currentTimeMillis() < end, "the window stopped answering");
            for (Window d : Window.getWindows())
                if (d instanceof JDialog && d.isShowing())
                    SwingUtilities.invokeAndWait(() -> { texts.add(text((JDialog) d)); d.dispose(); });
            Thread.sleep(20);
        }
        // get rethrows any exception from r, wrapped, so a failure inside the action fails the
        // test.
        done.get();
        return texts;
    }

    static String text(JDialog d) {
        JOptionPane pane = find(d, JOptionPane.class);
        // Message dialogs hold a JOptionPane; otherwise the dialog's title and its JList's
        // non-null rows are joined by newlines.
        if (pane != null) return String.valueOf(pane.getMessage());
        ListModel<?> rows = find(d, JList.class).getModel();
        StringBuilder b = new StringBuilder(d.getTitle());
        for (int i = 0; i < rows.getSize(); i++)
            if (rows.getElementAt(i) != null) b.append('\n').append(rows.getElementAt(i));
        return b.toString();
    }

    static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            // Depth-first search that returns the first match in component order, or null when
            // none exists.
            T t = type.isInstance(k) ? type.cast(k) : k instanceof Container ? find((Container) k, type) : null;
            if (t != null) return t;
        }
        return null;
    }

    /** Types the seven fields and presses OK; returns the messages shown. */
    List<String> ok(String f, String from, String to, String minX, String maxX, String minY, String maxY) throws Exception {
        return run(() -> {
            w.textf.setText(f); w.FromPI.setText(from); w.ToPI.setText(to);
            w.MinX.setText(minX); w.MaxX.setText(maxX); w.MinY.setText(minY); w.MaxY.setText(maxY);
            w.button.doClick();
        });
    }

    /** Paints the pane into an image, as a repaint does, and checks that it shows no message. */
    BufferedImage plot() throws Exception {
        BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        assertEquals(List.of(), run(() -> w.pane.paint(img.getGraphics())));
        return img;
    }

    /** Whether a pixel of the colour lies within two pixels of (x, y). */
    static boolean drawn(BufferedImage img, int x, int y, Color c) {
        for (int i = x - 2; i <= x + 2; i++)
            for (int j = y - 2; j <= y + 2; j++)
                if (img.getRGB(i, j) == c.getRGB()) return true;
        return false;
    }

    @Test
    void startsWithTheDefaultPlot() throws Exception {
        assertEquals("GraphEasy Rectangular", w.getTitle());
        assertEquals(540, w.getWidth());
        assertEquals(500, w.getHeight());
        assertEquals("File Values Exit", app.fileMenu.getText() + " " + app.fileMenu.getItem(0).getText() + " " + app.fileMenu.getItem(1).getText());
        assertEquals("Help Help About", app.helpMenu.getText() + " " + app.helpMenu.getItem(0).getText() + " " + app.helpMenu.getItem(1).getText());
        BufferedImage img = plot();
        assertTrue(drawn(img, 280, 181, Color.gray), "sin(2)/2 on the curve");
        assertTrue(drawn(img, 200, 160, Color.blue), "the dot at x = 0");
    }

    @Test
    void plotsANewFunctionOnOk() throws Exception {
        assertEquals(List.of(), ok("abs(x)", "-2", "pi/2", "-4", "4", "-1", "7"));
        BufferedImage img = plot();
        assertTrue(drawn(img, 250, 300, Color.gray), "abs(1) inside From..To");
        assertTrue(!drawn(img, 300, 250, Color.gray), "abs(2) beyond To");
    }

    @Test
    void rejectsBadInputAndKeepsAnswering() throws Exception {
        // After each rejection, a further call or check shows that the dialog was closed and that
        // fromX kept -4.5.
        assertEquals(List.of("From Values is invalid"), ok("x", "abc", "4.5", "-5", "5", "-5", "5"));
        assertEquals(-4.5, w.pane.fromX);
        assertTrue(ok("x", "-500", "4.5", "-5", "5", "-5", "5").get(0).contains("Maximum of 400 values may be graphed"));
        assertEquals(-4.5, w.pane.fromX);
        assertEquals(List.of("MinX Value must be smaller than MaxX"), ok("x", "-4.5", "4.5", "6", "5", "-5", "5"));
        assertEquals(List.of("From Values is invalid"), ok("x", "p", "4.5", "-5", "5", "-5", "5"));
        assertEquals(List.of("MaxY Value is invalid"), ok("x", "-4.5", "4.5", "-5", "5", "-5", "2p"));
        assertEquals(List.of("Function entered is invalid "), ok("2*x y", "-4.5", "4.5", "-5", "5", "-5", "5"));
        // After an invalid function, a point the straight line x would cross stays uncoloured.
        assertTrue(!drawn(plot(), 240, 120, Color.gray), "no curve for an invalid function");
        // sqrt(0-1) is accepted without a message, even though the evaluator flags negative
        // arguments.
        assertEquals(List.of(), ok("sqrt(0-1)", "-4.5", "4.5", "-5", "5", "-5", "5"));
    }

    @Test
    void showsTheCoordinateUnderThePointer() throws Exception {
        run(() -> w.pane.dispatchEvent(new MouseEvent(w.pane, MouseEvent.MOUSE_MOVED, 0, 0, 100, 100, 0, false)));
        assertEquals("-2.5,2.5", w.CurrentPoint.getText());
    }

    @Test
    void tabulatesOnlyThisRunsValues() throws Exception {
        // The default range gives 12 lines: the title Data, the f(x) row and ten value rows.
        assertEquals(12, run(app.fileMenu.getItem(0)::doClick).get(0).split("\n").length);
        // Only From and To change, and the table reads them without pressing OK.
        w.FromPI.setText("0");
        w.ToPI.setText("2");
        // Exactly three rows for 0, 1 and 2, so rows from the earlier click are not carried over;
        // at x = 0, sin(x)/x gives NaN.
        assertEquals(List.of("Data\nf(x)=sin(x)/x\n(0.0, NaN), \n(1.0, 0.84), \n(2.0, 0.455), "), run(app.fileMenu.getItem(0)::doClick));
    }

    @Test
    void reportsAToValueThatDoesNotParse() throws Exception {
        w.ToPI.setText("");
        // For an empty To, the evaluator's cmsg follows the dash, while p gives a differently
        // worded message with no suffix.
        assertEquals("To Value is invalid-Number Expected", run(app.fileMenu.getItem(0)::doClick).get(0));
        w.ToPI.setText("p");
        assertEquals("TO Value is invalid", run(app.fileMenu.getItem(0)::doClick).get(0));
    }

    @Test
    void showsHelpAndAbout() throws Exception {
        // Help and About texts are checked only by a fragment each.
        assertTrue(run(app.helpMenu.getItem(0)::doClick).get(0).contains("You Type"));
        assertTrue(run(app.helpMenu.getItem(1)::doClick).get(0).contains("designed and developed by"));
    }
}
