/*
 * Builds the plotter window: a panel that hosts one draw engine, a graphic pane, a status bar and
 * a side pane, and holds the view settings (domains, step, scale, grid, origin, parameters a, b,
 * c) that the engines read back through the getters. setup(mode) picks the engine, builds the
 * panes around it, copies the two input strings from the status bar and evaluates the first one at
 * once. The drawing mode menu calls actionPerformed, which clears the panel and runs setup again
 * with the chosen mode. The settings live here rather than in an engine, so they survive a mode
 * switch.
 */
package ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;

public class ControlPane extends JPanel implements ActionListener {
	private double domain1 = -2.0; //domain1,domain2 : domain of x (x -> [domain1,domain2])
									// x -> in basic y=f(x)
    private double domain2 = 2.0;
    private double domain3 = -2.0; //domain3,domain4 : domain of y (y -> [domain3,domain4])
    private double domain4 = 2.0;  //This domain enable only when draws implicit function 
									//(basic function y=f(x) have no y). 
    private double step = 0.1;
    /**
     * Pixels per function unit: with the default 100 and originX 0, x = 1 is drawn 100 pixels
     * right of the pane's centre.
     */
    private double scale = 100.0;
    private double grid = 0.2;
    /**
     * Added to a coordinate before scaling, so the origin shifts the curve in function units
     * rather than pixels.
     */
    private double originX = 0.0;
    private double originY = 0.0;
    static final int dOrder = 2;    //The order of differential coefficient
    /**
     * Mirrored into the interpreter by the setters under the symbols a, b and c.
     */
    private double aValue;
    private double bValue;
    private double cValue;
    
    private String inputData1;
    private String inputData2;
    private JMenuBar menuBar;
    private JMenu drawModeMenu;
    private JMenu  menu2D;
    private JMenu  menu3D;
    private JRadioButtonMenuItem explicitItem;
    private JRadioButtonMenuItem parameterizedItem;
    private JRadioButtonMenuItem polarItem;
    private JRadioButtonMenuItem implicitItem;
    
	GraphicPane gPane;
	SidePane sidePane;
	StatusBar sBar;
	DrawEngine dEngine;
	JScrollPane sPane;
	
	/**
	 * Modes understood by setup(int); any other value falls back to the explicit engine.
	 */
	static final int EXPLICIT = 0;
	static final int PARAMETRIZED = 1;
	static final int POLAR = 2;
	static final int IMPLICIT = 3;
    
    /**
     * setupMenu runs after setup, and main reads menuBar only after the constructor returns.
     */
    public ControlPane() {
		setup();
		setupMenu();
	}
	
	public static void main(String[] args) {
		ControlPane con = new ControlPane();
		JFrame frame = new JFrame("Prividex");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Container cont = frame.getContentPane();
		cont.setBackground(Color.white);
		cont.add(con);
		frame.setJMenuBar(con.menuBar);
		frame.pack();
		frame.setVisible(true);
	}
	
	/**
	 * Order matters: the engine is built first because GraphicPane2D takes it, and the input
	 * strings are read from the new status bar before setupForPaint evaluates them. This method
	 * only adds children, so a second call needs removeAll first, as actionPerformed does.
	 */
	public void setup(int mode){
		switch (mode){
		case EXPLICIT:
			dEngine = new DrawEngine2D(this);
			break;
		case PARAMETRIZED:
			dEngine = new DrawEngine2DParameterized(this);
			break;
		case POLAR:
			dEngine = new DrawEngine2DPolar(this);
			break;
		case IMPLICIT:
			dEngine = new DrawEngine2DImplicit(this);
			break;
		default:
			dEngine = new DrawEngine2D(this);
		}
		gPane = new GraphicPane2D(this,dEngine);
		sBar = new StatusBar2D(this);
		sidePane = new SidePane2D(this);
		inputData1 = sBar.getData1();
		inputData2 = sBar.getData2();
		setupForPaint();
		
		setLayout(new BorderLayout());
		add(gPane,BorderLayout.CENTER);
		add(sBar,BorderLayout.SOUTH);
		add(sidePane,BorderLayout.WEST);
	}
	
	public void setup(){
		setup(EXPLICIT);
	}
	
	/**
	 * Any exception from lexing, parsing or evaluating the input ends here; the dialog shows the
	 * input string together with the exception text.
	 */
	public void setupForPaint(){
		try {
			dEngine.setupForDraw(inputData1);
		} catch (Exception e) {  //ERROR
			String[] message = {inputData1,e.toString()};
			JOptionPane.showMessageDialog(this, message, "ERROR Infomation", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
	}
	
	public void setupMenu(){
		menuBar = new JMenuBar();
		
		drawModeMenu = new JMenu("DrawMode (d)");
		drawModeMenu.setMnemonic('D');
		menuBar.add(drawModeMenu);
		
		menu2D = new JMenu(" 2D ");
		menu2D.setMnemonic('2');
		drawModeMenu.add(menu2D);
		
		menu3D = new JMenu(" 3D ");
		menu3D.setMnemonic('3');
		drawModeMenu.add(menu3D);
		
		
		ButtonGroup group2D = new ButtonGroup();
		explicitItem = new JRadioButtonMenuItem("<html><body>"+"ExplicitFunction(陽関数)<br>" +" y=f(x); <br></body></html>");
		explicitItem.setSelected(true);
		explicitItem.setMnemonic('E');
		explicitItem.addActionListener(this);
		group2D.add(explicitItem);
		menu2D.add(explicitItem);
		
		parameterizedItem = new JRadioButtonMenuItem("<html><body>"+"Parameterized Function(媒介変数表示関数)<br>" +" x=f(t);y=g(t); <br></body></html>");
		parameterizedItem.setMnemonic('P');
		parameterizedItem.addActionListener(this);
		group2D.add(parameterizedItem);
		menu2D.add(parameterizedItem);
		
		polarItem = new JRadioButtonMenuItem("<html><body>"+"Polar Form Function(極形式関数)<br>" +" r=f(t); <br></body></html>");
		polarItem.setMnemonic('O');
		polarItem.addActionListener(this);
		group2D.add(polarItem);
		menu2D.add(polarItem);
		
		implicitItem = new JRadioButtonMenuItem("<html><body>"+"Implicit Function(陰関数)<br>" +" f(x,y)=0;<br></body></html>");
		implicitItem.setMnemonic('I');
		implicitItem.addActionListener(this);
		group2D.add(implicitItem);
		menu2D.add(implicitItem);
	}
	
	/**
	 * mode stays -1 when the source is none of the four items, and setup then takes its default
	 * branch to the explicit engine.
	 */
	public void actionPerformed(ActionEvent e){
		int mode = -1;
		
		if (e.getSource() == explicitItem)
			mode = ControlPane.EXPLICIT;
		if (e.getSource() == parameterizedItem)
			mode = ControlPane.PARAMETRIZED;
		if (e.getSource() == polarItem)
			mode = ControlPane.POLAR;
		if (e.getSource() == implicitItem)
			mode = ControlPane.IMPLICIT;
		
		// Every child, the engine included, is replaced, so the input strings are read again from
		// the fresh status bar.
		this.removeAll();
		this.setup(mode);
		this.revalidate();
	}
	
	public double getDomain1() {
		return domain1;
	}
	public void setDomain1(double domain1) {
		this.domain1 = domain1;
	}
	public double getDomain2() {
		return domain2;
	}
	public void setDomain2(double domain2) {
		this.domain2 = domain2;
	}
	public double getDomain3() {
		return domain3;
	}
	public void setDomain3(double domain3) {
		this.domain3 = domain3;
	}
	public double getDomain4() {
		return domain4;
	}
	public void setDomain4(double domain4) {
		this.domain4 = domain4;
	}
	public double getStep() {
		return step;
	}
	public void setStep(double step) {
		this.step = step;
	}
	public double getScale() {
		return scale;
	}
	public void setScale(double scale) {
		this.scale = scale;
	}
	/**
	 * Reads the pane's live size, which is 0 before the first layout.
	 */
	public int getGPWidth() {
		return gPane.getWidth();
	}
	public int getGPHeight() {
		return gPane.getHeight();
	}
	public String getInputData1() {
		return inputData1;
	}
	public void setInputData1(String inputData) {
		this.inputData1 = inputData;
	}
	public String getInputData2() {
		return inputData2;
	}
	public void setInputData2(String inputData2) {
		this.inputData2 = inputData2;
	}
	public double getGrid() {
		return grid;
	}
	public void setGrid(double grid) {
		this.grid = grid;
	}
	public double getOriginX() {
		return originX;
	}
	public void setOriginX(double originX) {
		this.originX = originX;
	}
	public double getOriginY() {
		return originY;
	}
	public void setOriginY(double originY) {
		this.originY = originY;
	}
	
	public double getAValue() {
		return aValue;
	}
	/**
	 * Only the interpreter value changes here; the sampled arrays change only when setupForDraw
	 * runs again.
	 */
	public void setAValue(double value) {
		this.aValue = value;
		dEngine.setVariable("a",aValue);
	}
	
	public double getBValue() {
		return bValue;
	}
	public void setBValue(double value) {
		this.bValue = value;
		dEngine.setVariable("b",bValue);
	}
	
	public double getCValue() {
		return cValue;
	}
	public void setCValue(double value) {
		this.cValue = value;
		dEngine.setVariable("c",cValue);
	}
}
