/*
 * Base for the input bar below the graph: stores the ControlPane and hands over the two input
 * strings that ControlPane.setup reads.
 */
package ui;

import javax.swing.JPanel;

abstract class StatusBar extends JPanel {
	protected ControlPane control;

	public StatusBar(ControlPane c) {
		control = c;
	}

	/**
	 * @return the statements that the draw engine evaluates and draws
	 */
	public abstract String getData1();

	/**
	 * @return the second input, kept by the ControlPane as inputData2
	 */
	public abstract String getData2();
}
