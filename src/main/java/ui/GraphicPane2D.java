/*
 * The 2D graph panel: paints a white ground, the grid and the two axes into its back buffer, then
 * lets the draw engine add the curves of the first input string, and copies the buffer to the
 * screen.
 */
package ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

class GraphicPane2D extends GraphicPane {

	/**
	 * 600 by 400 pixels, the size that DrawEngine2D.drawLine's example works with.
	 */
	public GraphicPane2D(ControlPane c, DrawEngine d) {
		super(c, d, 600, 400);
	}

	/**
	 * The back buffer is a BufferedImage, since createImage gives null while the pane is not
	 * showing; it is made again when the pane's size changes.
	 */
	protected void paintComponent(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		if (offImage == null || offImage.getWidth(null) != width || offImage.getHeight(null) != height) {
			offImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			offGraphic = offImage.getGraphics();
		}
		offGraphic.setColor(Color.white);
		offGraphic.fillRect(0, 0, width, height);
		
		double scale = control.getScale();
		// The pixel of the origin, mapped as DrawEngine2D.drawLine maps a point: y grows upward.
		double oX = scale*control.getOriginX()+width/2;
		double oY = -scale*control.getOriginY()+height/2;
		// The distance of two grid lines in pixels; a grid denser than two pixels is left out.
		double gap = scale*control.getGrid();
		if (gap >= 2) {
			offGraphic.setColor(new Color(230, 230, 230));
			for (double px = oX-Math.floor(oX/gap)*gap;px < width;px += gap)
				offGraphic.drawLine((int)px, 0, (int)px, height);
			for (double py = oY-Math.floor(oY/gap)*gap;py < height;py += gap)
				offGraphic.drawLine(0, (int)py, width, (int)py);
		}
		offGraphic.setColor(Color.gray);
		offGraphic.drawLine((int)oX, 0, (int)oX, height);
		offGraphic.drawLine(0, (int)oY, width, (int)oY);
		
		offGraphic.setColor(Color.black);
		drawEngine.draw(offGraphic, control.getInputData1());
		g.drawImage(offImage, 0, 0, this);
	}
}
