/*
 * The 2D input bar: two text fields. Enter in either hands both texts to the ControlPane,
 * evaluates the first one again and repaints the graph.
 */
package ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

class StatusBar2D extends StatusBar implements ActionListener {
	/** The statements that the engine draws, such as "y=x^2;". */
	JTextField input1;
	/** The control's inputData2; nothing reads it yet, so it is not drawn. */
	JTextField input2;

	/**
	 * The first field starts with an example for the engine that ControlPane.setup has just
	 * built, so each drawing mode shows a curve as soon as it opens.
	 */
	public StatusBar2D(ControlPane c) {
		super(c);
		input1 = new JTextField(example(c.dEngine), 40);
		input2 = new JTextField(15);
		input1.addActionListener(this);
		input2.addActionListener(this);
		setLayout(new BorderLayout());
		add(input1, BorderLayout.CENTER);
		add(input2, BorderLayout.EAST);
	}

	/**
	 * The example in the form that the DrawMode menu shows; the other engines extend
	 * DrawEngine2D, so they are tested first.
	 */
	static String example(DrawEngine d) {
		if (d instanceof DrawEngine2DParameterized)
			return "x=cos(t);y=sin(t);";
		if (d instanceof DrawEngine2DPolar)
			return "r=1+cos(t);";
		if (d instanceof DrawEngine2DImplicit)
			return "x^2+y^2=1;";
		return "y=x^2;";
	}

	public String getData1() {
		return input1.getText();
	}

	public String getData2() {
		return input2.getText();
	}

	/**
	 * setupForPaint shows bad input in its own error dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		control.setInputData1(getData1());
		control.setInputData2(getData2());
		control.setupForPaint();
		control.gPane.repaint();
	}
}
