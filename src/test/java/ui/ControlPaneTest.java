package ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Builds the plotter as ControlPane.main does, without the frame, types into its status bar and
 * side pane, and paints the graph pane into an image. In the 600 by 400 pane at scale 100 the
 * point (x, y) lies at pixel (300 + 100x, 200 - 100y).
 */
public class ControlPaneTest {

	/** A ControlPane in the given mode, laid out at its preferred size. */
	static ControlPane open(int mode) {
		ControlPane con = new ControlPane();
		if (mode != ControlPane.EXPLICIT) {
			// as actionPerformed does for a DrawMode item
			con.removeAll();
			con.setup(mode);
		}
		con.setSize(con.getPreferredSize());
		layOut(con);
		return con;
	}

	static void layOut(Component c) {
		c.doLayout();
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				layOut(child);
	}

	/** Types the input into the first field of the status bar and presses Enter. */
	static void enter(ControlPane con, String input) {
		StatusBar2D bar = (StatusBar2D) con.sBar;
		bar.input1.setText(input);
		bar.input1.postActionEvent();
	}

	static BufferedImage paint(ControlPane con) {
		BufferedImage image = new BufferedImage(con.gPane.getWidth(), con.gPane.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		con.gPane.paint(g);
		g.dispose();
		return image;
	}

	/** Whether a black pixel lies within two pixels of (x, y). */
	static boolean drawn(BufferedImage image, int x, int y) {
		for (int i = x - 2;i <= x + 2;i++)
			for (int j = y - 2;j <= y + 2;j++)
				if (image.getRGB(i, j) == Color.black.getRGB())
					return true;
		return false;
	}

	static void check(int mode, String input, int onX, int onY, int offX, int offY) {
		ControlPane con = open(mode);
		enter(con, input);
		BufferedImage image = paint(con);
		assertTrue(input + " is drawn at (" + onX + ", " + onY + ")", drawn(image, onX, onY));
		assertFalse(input + " is not drawn at (" + offX + ", " + offY + ")", drawn(image, offX, offY));
	}

	@Test
	public void explicitMode() {
		// (1, -1) is on the curve; (1, 1), on the example y=x^2, is not
		check(ControlPane.EXPLICIT, "y=x^2-2;", 400, 300, 400, 100);
	}

	@Test
	public void parameterizedMode() {
		// t = 1 gives (1.08, 0.84); (1, 0) lies on the example circle, inside this ellipse
		check(ControlPane.PARAMETRIZED, "x=2*cos(t);y=sin(t);", 408, 116, 400, 200);
	}

	@Test
	public void polarMode() {
		// the circle through the origin and (2, 0): t = pi/4 gives (1, 1); (0, 1) is off it
		check(ControlPane.POLAR, "r=2*cos(t);", 400, 100, 300, 100);
	}

	@Test
	public void implicitMode() {
		// the circle of radius sqrt(2) passes (1, 1); the unit circle's (0, 1) is off it
		check(ControlPane.IMPLICIT, "x^2+y^2=2;", 400, 100, 300, 100);
	}

	@Test
	public void implicitCurveStaysWhenRepainted() {
		ControlPane con = open(ControlPane.IMPLICIT);
		int[] first = paint(con).getRGB(0, 0, 600, 400, null, 0, 600);
		int[] second = paint(con).getRGB(0, 0, 600, 400, null, 0, 600);
		assertArrayEquals(first, second);
	}

	@Test
	public void sidePaneAppliesTheParameterA() {
		ControlPane con = open(ControlPane.EXPLICIT);
		// a is handed to the interpreter when the side pane is built, so this input is valid
		enter(con, "y=a*x^2+1;");
		assertTrue(drawn(paint(con), 400, 100));
		SidePane2D side = (SidePane2D) con.sidePane;
		side.fields[9].setText("-1");
		side.apply.doClick();
		BufferedImage image = paint(con);
		// y = 1 - x^2 passes (1, 0) and no longer (1, 1)
		assertTrue(drawn(image, 400, 200));
		assertFalse(drawn(image, 400, 100));
	}
}
