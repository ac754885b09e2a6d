/*
 * Samples an expression over the x domain and draws it as polylines. setupForDraw sets the symbol
 * x at each sample, evaluates the whole input through calc and stores x together with the
 * resulting y, y1 and y2; draw later maps those arrays to pixels. Subclasses reuse calc and
 * drawLine with their own variables.
 */
package ui;

import java.awt.Color;
import java.awt.Graphics;
import java.io.StringReader;

import prividex.Interpreter;
import prividex.Lexer;
import prividex.ParseTree;
import prividex.Parser;
import prividex.Symbol;

/** We have to remember that computer has no concept of infinity
 *  and infinite loops are not allowed.
 *  For that reason, we extract a part of function at [a,b]
 *  and translate two-dimensional surface to discrete point.
 *  
 *  To extract a part of function at [a,b],
 *  we divide interval [a,b] by n dicrete points ( a=e1,e2,e3,...,en=b).
 *  n is determined by a, b and the step.
 *  
 *  Discrete data is saved in arrays (xs[],ys[],...)
 *  x : x Axis 
 *  y : y Axis 
 */
public class DrawEngine2D extends DrawEngine{
	/** x coordinate data
	 *  Use when need to draw function.		 */
	private double[] xs;
	/** y coordinate data
	 *  Use when need to draw function.		 */
	private double[] ys;
	/** y coordinate data of function1. 
	 *  These data are calculated using the same input for y coordinate and x coordinate.
	 *  Use when need to draw functioin1. (y1 - x)		 */
	private double[] y1s;
	/** y coordinate data of function2.
	 *  These data are calculated using the same input for y coordinate and x coordinate.
	 *  Use when need to draw functioin2. (y2 - x)		 */
	private double[] y2s;

	public DrawEngine2D(ControlPane c){
		super(c);
		initializeVariable();
	}
	
	/**
	 * Called from the constructor, so a subclass override runs before that subclass's own fields
	 * are set up and must not depend on them.
	 */
	void initializeVariable() {
		setVariable("x",0.0);
		setVariable("y",0.0);
		setVariable("y1",0.0);
		setVariable("y2",0.0);
	}
	
	/** Draw function using separate points( xs[] - ys[],... ),and connect each points.
	 *  
	 *  @param g
	 *  @param input
	 */
	public void draw(Graphics g,String input){
		// regMatch matches whole names, so an input naming only y1 or y2 draws no y curve.
		if (regMatch("y",input)) {
			g.setColor(Color.black);
			drawLine(g,xs,ys);
		}
		if (regMatch("y1",input)) {
			g.setColor(Color.red);
			drawLine(g,xs,y1s);
		}
		if (regMatch("y2",input)) {
			g.setColor(Color.blue);
			drawLine(g,xs,y2s);
		}
	}
	
	/**
	 * Draw function by the calculated coordinate.
	 * 
	 * @param g
	 * @param x x coordinate data
	 * @param y y coordinate data
	 */
	void drawLine(Graphics g, double[] x, double[] y) {
		// The width of graphic panel
		int width = control.getGPWidth();
		// The height of graphic panel
		int height = control.getGPHeight();
		// The x coordinate of Origin
		double oX = control.getOriginX();
		// The y coordinate of Origin
		double oY = control.getOriginY();
		// The scale transform on 2D
		double scale = control.getScale();
		// new x coordinate data
		int[] nX = new int[x.length];
		// new y coordinate data		
		int[] nY = new int[y.length];
		
		
		for (int i = 0;i < x.length;i++) {
			// Example: scale 100, origin 0, pane 600 by 400; the point (1, 1) lands at pixel (400,
			// 100), since the y axis is flipped.
			nX[i] = (int)(scale*(oX+x[i])+width/2);
			nY[i] = (int)(-scale*(oY+y[i])+height/2);
			}
		g.drawPolyline(nX,nY,nX.length);
	}
	
	/**
	 * Set the coordinate of function for drawing
	 * 
	 * @param input Input S-expression	   
	 */
	void setupForDraw(String input) throws Exception{
		// the left endpoint
		double d1 = control.getDomain1();
		// the right endpoint
		double d2 = control.getDomain2();
		// the value of step
		double st = control.getStep();
		// the number of discrete point
		int k = (int)((d2-d1)/st);
		// With the defaults (-2 to 2, step 0.1) k is 40, giving 41 samples from -2.0 to 2.0; the
		// cast truncates, so a span that is not a whole number of steps stops short of domain2.
		// The step must be positive and domain2 no smaller than domain1, or k + 1 can be negative
		// and the allocation throws to setupForPaint.
		xs = new double[k+1];
		ys = new double[k+1];
		y1s = new double[k+1];
		y2s = new double[k+1];
		double[] temp;
		// temporary xx
		double xx;
		
		for (int i = 0;i <= k;i++) {  
			xx = d1+st*i;
			setVariable("x",xx);			
			temp = calc(input,new String[]{"y","y1","y2"});
			xs[i] = xx;
			ys[i] = temp[0];
			y1s[i] = temp[1];
			y2s[i] = temp[2];
		}
	}
	
	/** Calculate input S-expression
	 * 
	 * @param input Input S-expression
	 * @param var The variable user wants to calculate
	 * @return calculated value
	 */
	double[] calc(String input,String[] var) throws Exception {
		
		// The whole input is lexed, parsed and evaluated again for each sample, form by form until
		// the parser returns null; results are then read back by symbol name.
		StringReader sReader = new StringReader(input);
		Lexer lexer = new Lexer(sReader);
		Parser parser = new Parser();
		ParseTree tree;
		Interpreter inter = new Interpreter();
		
		
		while (true) {
			tree = parser.parse(lexer);
			if (tree == null) {
				break;
			}
			inter.evaluate(tree);
		}
		
		double[] result = new double[var.length]; 
		
		for (int i = 0;i < var.length;i++)
			result[i] = ParseTree.getSymbolValue(Symbol.intern(var[i]));
		
		return result;
	}
}
