/*
 * Base for the graph panel: stores the ControlPane and DrawEngine it draws with and fixes its
 * preferred and minimum size, framed by a two-pixel black border.
 */
package ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

abstract class GraphicPane extends JPanel {
	protected ControlPane control;
	protected DrawEngine drawEngine;
	protected Graphics offGraphic;
	protected Image offImage;

	public GraphicPane(ControlPane c, DrawEngine d, int width, int height) {
		control = c;
		drawEngine = d;
		Dimension dim = new Dimension(width, height);
		setPreferredSize(dim);
		setMinimumSize(dim);
		
		LineBorder border = new LineBorder(Color.black, 2); 
		setBorder(border);
	}


}
