/*
 * Plots polar curves r(t) and r1(t). setupForDraw steps t across domain1 to domain2, evaluates r
 * and r1 and converts each pair to Cartesian points stored here, which draw passes to the
 * inherited drawLine.
 */
package ui;

import java.awt.Color;
import java.awt.Graphics;

/** Draw Polar Function
 *  
 *
 */
public class DrawEngine2DPolar extends DrawEngine2D {
	/** x coordinate data
	 *  Use when need to draw function.		 */
	private double[] xs;
	/** y coordinate data
	 *  Use when need to draw function.		 */
	private double[] ys;
	/** x coordinate data of function1. 
	 *  These data are calculated from r1 and t.
	 *  Use when need to draw functioin1. (r1 - t)		 */
	private double[] x1s;
	/** y coordinate data of function1. 
	 *  These data are calculated from r1 and t.
	 *  Use when need to draw functioin1. (r1 - t)		 */
	private double[] y1s;
	
	public DrawEngine2DPolar(ControlPane c){
		super(c);
	}
	
	void initializeVariable() {
		setVariable("r",0.0);
		setVariable("t",0.0);
		setVariable("r1",0.0);
	}
	
	public void draw(Graphics g,String input){
		// An input naming r, not r1 alone, enables the black curve.
		if (regMatch("r",input)) {
			g.setColor(Color.black);
			drawLine(g,xs,ys);
		}
		
		if (regMatch("r1",input)) {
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
			tt = d1+st*i;
			setVariable("t",tt);
			
			temp = calc(input,new String[]{"r","r1"});
			// x = r cos t and y = r sin t, with t in radians; r = 1 at t = π/2 gives about (0, 1).
			// The default span of 4 radians covers less than a full turn.
			xs[i] = temp[0]*Math.cos(tt);
			ys[i] = temp[0]*Math.sin(tt);
			x1s[i] = temp[1]*Math.cos(tt);
			y1s[i] = temp[1]*Math.sin(tt);
}	}	}
