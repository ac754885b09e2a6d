/*
 * The 2D settings panel: a labelled field for each view setting of the ControlPane and the
 * parameters a, b, c, and one button that applies them all, samples the input again and repaints
 * the graph.
 */
package ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

class SidePane2D extends SidePane implements ActionListener {
	/**
	 * The settings in the order of the fields. domain1 and domain2 bound x, or t in the
	 * parameterized and polar modes; domain3 and domain4 bound y in the implicit mode.
	 */
	static final String[] NAMES = {"domain1", "domain2", "domain3", "domain4", "step", "scale",
		"grid", "originX", "originY", "a", "b", "c"};
	JTextField[] fields = new JTextField[NAMES.length];
	JButton apply;

	/**
	 * Each field starts from the ControlPane's value. a, b and c reach the interpreter only
	 * through their setters, so they are handed over once here.
	 */
	public SidePane2D(ControlPane c) {
		super(c);
		double[] values = {c.getDomain1(), c.getDomain2(), c.getDomain3(), c.getDomain4(),
			c.getStep(), c.getScale(), c.getGrid(), c.getOriginX(), c.getOriginY(),
			c.getAValue(), c.getBValue(), c.getCValue()};
		JPanel grid = new JPanel(new GridLayout(0, 2, 4, 2));
		for (int i = 0;i < NAMES.length;i++) {
			fields[i] = new JTextField(Double.toString(values[i]), 6);
			grid.add(new JLabel(NAMES[i]));
			grid.add(fields[i]);
		}
		apply = new JButton("Apply");
		apply.addActionListener(this);
		setLayout(new BorderLayout());
		add(grid, BorderLayout.NORTH);
		add(apply, BorderLayout.SOUTH);
		
		c.setAValue(c.getAValue());
		c.setBValue(c.getBValue());
		c.setCValue(c.getCValue());
	}

	/**
	 * The setters alone do not resample, and the implicit engine needs domain and step unchanged
	 * between its setup and its draw, so setupForPaint runs after them. A field that holds no
	 * number stops the whole change.
	 */
	public void actionPerformed(ActionEvent e) {
		double[] v = new double[NAMES.length];
		for (int i = 0;i < NAMES.length;i++) {
			try {
				v[i] = Double.parseDouble(fields[i].getText().trim());
			} catch (NumberFormatException ex) {
				String[] message = {NAMES[i] + " = " + fields[i].getText(), ex.toString()};
				JOptionPane.showMessageDialog(this, message, "ERROR Infomation", JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		control.setDomain1(v[0]);
		control.setDomain2(v[1]);
		control.setDomain3(v[2]);
		control.setDomain4(v[3]);
		control.setStep(v[4]);
		control.setScale(v[5]);
		control.setGrid(v[6]);
		control.setOriginX(v[7]);
		control.setOriginY(v[8]);
		control.setAValue(v[9]);
		control.setBValue(v[10]);
		control.setCValue(v[11]);
		control.setupForPaint();
		control.gPane.repaint();
	}
}
