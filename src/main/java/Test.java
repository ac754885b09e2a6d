/*
 * Opens a small fixed-size window holding a text field preset to "0", a tick-marked slider and a
 * text field preset to "8", laid out in one row by a GridBagLayout. main builds the frame, and the
 * constructor calls initialize, which sets close behaviour, size, content pane and title. The
 * content pane and both text fields are each created on the first call to their getter and reused
 * after that. Nothing in this class links the slider's value to either field.
 */
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

/**
 * The component fields start null and are filled only by their getters.
 */
public class Test extends JFrame {

	private JPanel jContentPane = null;
	private JSlider jSlider = null;
	private JTextField jTextField = null;
	private JTextField jTextField1 = null;

	/**
	 * Lazily builds the left field once, with text "0" and a preferred size of 22x20 pixels, and
	 * returns the same instance on every later call.
	 */
	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setText("0");
			jTextField.setPreferredSize(new Dimension(22, 20));
		}
		return jTextField;
	}

	/**
	 * Same lazy pattern for the right field, which starts with text "8".
	 */
	private JTextField getJTextField1() {
		if (jTextField1 == null) {
			jTextField1 = new JTextField();
			jTextField1.setPreferredSize(new Dimension(22, 20));
			jTextField1.setText("8");
		}
		return jTextField1;
	}

	/**
	 * Builds the frame and makes it visible.
	 */
	public static void main(String[] args) {
		Test application = new Test();
		application.show();
	}

	public Test() {
		super();
		initialize();
	}

	/**
	 * EXIT_ON_CLOSE ends the whole JVM when the window closes, and the size of 299x106 is set
	 * before the content pane is attached.
	 */
	private void initialize() {
		this.setDefaultCloseOperation(
		
		JFrame.EXIT_ON_CLOSE );
		this.setSize(299, 106);
		this.setContentPane(getJContentPane());
		this.setTitle("Application");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The pane and its constraints are built only on the first call, so later calls return the
		// same pane without adding the components again.
		if (jContentPane == null) {
			// The right field goes in column 3 of row 0, with side insets that mirror the left
			// field's (3 and 19 against 19 and 2).
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridx = 3;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.insets = new Insets(8, 3, 45, 19);
			// The slider sits in column 1 with weightx 1.5 against 1.0 for each field, so spare
			// width is shared 1.5:1:1. For example, 70 extra pixels give about 30 to the slider
			// and 20 to each field. Its gridheight of 2 lets it span two rows.
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.5;
			gridBagConstraints1.gridheight = 2;
			gridBagConstraints1.insets = new Insets(5, 3, 41, 2);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			// The large bottom insets of 45 and 41 pixels push the row toward the top of the
			// 106-pixel-high window.
			gridBagConstraints.insets = new Insets(8, 19, 45, 2);
			jContentPane = new JPanel();
			// The range is 0..100 with major ticks every 10 and minor ticks every 5. Snapping is
			// off, so the knob can stop between ticks. An extent of 0 lets the value reach the
			// full maximum of 100.
			jSlider = new JSlider();
			jSlider.setMaximum(100);
			jSlider.setPaintLabels(false);
			jSlider.setInverted(false);
			jSlider.setMajorTickSpacing(10);
			jSlider.setExtent(0);
			jSlider.setPaintTrack(true);
			jSlider.setMinimum(0);
			jSlider.setMinorTickSpacing(5);
			jSlider.setSnapToTicks(false);
			jSlider.setToolTipText("Slide Me!!!");
			jSlider.setPaintTicks(true);
			// The layout is set before the adds because add(component, constraints) hands the
			// constraints to whatever layout manager is current.
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJTextField(), gridBagConstraints);
			jContentPane.add(jSlider, gridBagConstraints1);
			jContentPane.add(getJTextField1(), gridBagConstraints2);
		}
		return jContentPane;
	}
}
