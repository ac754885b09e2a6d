/*
 * Base for the settings panel beside the graph: stores the ControlPane whose settings it shows.
 */
package ui;

import javax.swing.JPanel;

abstract class SidePane extends JPanel {
	protected ControlPane control;

	public SidePane(ControlPane c) {
		control = c;
	}
}
