/*
 * Plots curves given as x and y of a parameter t. setupForDraw steps t across domain1 to domain2,
 * evaluates the input at each t and stores x, y and x1, y1 in this class's own arrays, which draw
 * then hands to the inherited drawLine.
 */
package ui;

import java.awt.Color;
import java.awt.Graphics;

/** Draw Parameterized Function
 *  
 *
 */
public class DrawEngine2DParameterized extends DrawEngine2D {
	/** x coordinate data
	 *  Use when need to draw function.		 */
	private double[] xs;
	/** y coordinate data
	 *  Use when need to draw function.		 */
	private double[] ys;
	/** x coordinate data of function1. 
	 *  These data are calculated using the same input for y coordinate and x coordinate.
	 *  Use when need to draw functioin1. (y1 - x1)		 */
	private double[] x1s;
	/** y coordinate data of function1. 
	 *  These data are calculated using the same input for y coordinate and x coordinate.
	 *  Use when need to draw functioin1. (y1 - x1)		 */
	private double[] y1s;
	
	public DrawEngine2DParameterized(ControlPane c){
		super(c);
	}
	
	void initializeVariable() {
		setVariable("t",0.0);
		setVariable("x",0.0);
		setVariable("y",0.0);
		setVariable("x1",0.0);
		setVariable("y1",0.0);
	}
	
	public void draw(Graphics g,String input){
		// Either coordinate name enables its curve; x1 and y1 alone do not draw the black curve.
		if (regMatch("y",input) || regMatch("x",input)) {
			g.setColor(Color.black);
			drawLine(g,xs,ys);
		}
		
		if (regMatch("y1",input) || regMatch("x1",input)) {
			g.setColor(Color.red);
			drawLine(g,x1s,y1s);
		}
	}
	
	void setupForDraw(String input) throws Exception{
		// the left endpoint
		double d1 = control.getDomain1();
		// the right endpoint
		double d2 = control.getDomain2();
		// the value of step
		double st = control.getStep();
		// the number of discrete point
		int k = (int)((d2-d1)/st);
		xs = new double[k+1];
		ys = new double[k+1];
		x1s = new double[k+1];
		y1s = new double[k+1];
		double[] temp;
		double tt;
				
		for (int i = 0;i <= k;i++) {  
			// Here domain1 and domain2 bound t, not x; the sample count follows the same
			// truncation as the explicit engine.
			tt = d1+st*i;
			setVariable("t",tt);
			
			temp = calc(input,new String[]{"x","y","x1","y1"});
			xs[i] = temp[0];
			ys[i] = temp[1];
			x1s[i] = temp[2];
			y1s[i] = temp[3];
}	}	}
