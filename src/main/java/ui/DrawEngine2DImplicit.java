/*
 * Traces a curve f(x,y) = 0 by marching squares. setupForDraw samples the symbol implicit on a
 * grid over both domains, then builds one Square per grid cell and, where the sign changes inside
 * it, works out one segment. draw turns each such segment into pixels using the same domain and
 * step, so those settings must not change between the two calls.
 */
package ui;

import java.awt.Graphics;

/** Draw implicit(陰関数) f(x,y)=0
 *  We add new domain said domain3,domain4. (y -> [domain3,domain4])
 *
 */
public class DrawEngine2DImplicit extends DrawEngine2D {
	
	/** To find the shape, we slit the plane into several squares.
	 *  Each square has four point. we check their value of f(x,y).
	 *  This parameter is used to save values.
	 */
	double[][] funcValue;
	/** To find the shape, we slit the plane into several squares.
	 *  A square through which the curve passes draws one segment
	 *  between the starting point and the ending point.
	 */
	Square square[][];
	
	public DrawEngine2DImplicit(ControlPane c){
		super(c);
	}
	
	void initializeVariable() {
		setVariable("x",0.0);
		setVariable("y",0.0);
		setVariable("implicit",0.0);
	}
	
	public void draw(Graphics g,String input){
		
		drawLine(g);
	}
	
	void drawLine(Graphics g) {
		
		for (int x = 0;x < square.length;x++) {
			for (int y = 0;y < square[x].length;y++) {
				if (square[x][y].pointExist()) {
					square[x][y].draw(g);
	}	}	}	}
	
	void setupForDraw(String input) throws Exception{
		// the left endpoint
		double d1 = control.getDomain1();
		// the right endpoint
		double d2 = control.getDomain2();
		// the value of lower limit
		double d3 = control.getDomain3();
		// the value of upper limit
		double d4 = control.getDomain4();
		// the value of step
		double st = control.getStep();
		// the number of discrete point on x axis
		int k = (int)((d2-d1)/st);
		// the number of discrete point on y axis
		int l = (int)((d4-d3)/st);
		double[] temp;
		// temporary xx,yy
		double xx,yy;
		
		// Samples are (k+1) by (l+1) grid corners; squares are k by l cells between them.
		funcValue = new double[k+1][l+1];
		square = new Square[k][l];
		
		for (int x = 0;x <= k;x++) {
			for (int y = 0;y <= l;y++) {
				xx = d1+st*x;
				yy = d3+st*y;
			
				setVariable("x",xx);
				setVariable("y",yy);
				
			// x and y are set before each evaluation, so the input reads the current grid point.
			temp = calc(input,new String[]{"implicit"});
				funcValue[x][y] = temp[0];
	}	}
	
		// Only squares that pointExist accepts get endpoints; the rest keep zeros and are skipped
		// by drawLine.
		for (int x = 0;x < k;x++) {
		for (int y = 0;y < l;y++) {
				square[x][y] = new Square(x,y);
				if (square[x][y].pointExist())
					square[x][y].calcPoint();
	}	}	}
	
	class Square {
		/** The endpoints of the segment in this square,
		 *  relative to its lower left corner in units of the step.
		 */
		double pointX1;
		double pointY1;
		double pointX2;
		double pointY2;
		int x;
		int y;
		
		Square(int xx,int yy) {
			x = xx;
			y = yy;
		}
		
		/**
		 * A cell holds part of the curve unless all four corners are strictly positive or all
		 * strictly negative; a corner exactly at zero always counts.
		 */
		boolean pointExist() {
			if (funcValue[x][y] > 0 && funcValue[x][y+1] > 0
				&& funcValue[x+1][y] > 0 && funcValue[x+1][y+1] > 0)
				return false;
			else if (funcValue[x][y] < 0 && funcValue[x][y+1] < 0
				&& funcValue[x+1][y] < 0 && funcValue[x+1][y+1] < 0)
				return false;
			else
				return true;
		}
		
		void calcPoint() {
			boolean first = true;
			// v1 is the lower left corner, v2 lower right, v3 upper left and v4 upper right.
			double v1 = funcValue[x][y];
			double v2 = funcValue[x+1][y];
			double v3 = funcValue[x][y+1];
			double v4 = funcValue[x+1][y+1];
			
			// Zero corners are taken first, as exact endpoints at the corner itself.
			if (v1 * v2 * v3 * v4 == 0.0) {   //When x,y -> one point equals 0
				if (v1 == 0) {
					pointX1 = 0.0;
					pointY1 = 0.0;
					first = false;
	}
				if (v2 == 0) {
					if (first) {
					pointX1 = 1.0;
					pointY1 = 0.0;
					first = false;
					}
					pointX2 = 1.0;
					pointY2 = 0.0;
	}
				if (v3 == 0) {
					if (first) {
					pointX1 = 0.0;
					pointY1 = 1.0;
					first = false;
					}
					pointX2 = 0.0;
					pointY2 = 1.0;
	}
				if (v4 == 0) {
					if (first) {
					pointX1 = 1.0;
					pointY1 = 1.0;
					first = false;
					}
					pointX2 = 1.0;
					pointY2 = 1.0;
	}	}
			
			
			
			// Then each edge whose ends differ in sign gives a crossing; each Square holds only
			// one segment, so later crossings overwrite the second endpoint.
			if (v1 * v2 < 0.0) {
				if (first) {
					pointX1 = midpoint(v1,v2);
					pointY1 = 0.0;
					first = false;
	}
				else {
					pointX2 = midpoint(v1,v2);
					pointY2 = 0.0;
	}	}
				
			if (v2 * v4 < 0.0) {
				if (first) {
					pointX1 = 1.0;
					pointY1 = midpoint(v2,v4);
					first = false;
	}
				else {
					pointX2 = 1.0;
					pointY2 = midpoint(v2,v4);
	}	}
				
			if (v4 * v3 < 0.0) {
				if (first) {
					pointX1 = midpoint(v3,v4);
					pointY1 = 1.0;
					first = false;
				}
				else {
					pointX2 = midpoint(v3,v4);
					pointY2 = 1.0;
	}	}
			// The left edge is checked last and always writes the second endpoint.
			if (v3 * v1 < 0.0) {
				pointX2 = 0.0;
				pointY2 = midpoint(v1,v3);
	}	}
					
					
		
		void draw(Graphics g) {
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
			// the left endpoint
			double d1 = control.getDomain1();
			// the value of lower limit
			double d3 = control.getDomain3();
			// the value of step
			double st = control.getStep();
			
			// Turns step units back into plane coordinates, kept apart from the fields so every
			// paint starts from the same points; for cell (3, 5), domain starts -2, step 0.1 and
			// pointX1 0.25, x becomes -2 + 0.1 * 3.25 = -1.675.
			double planeX1 = d1 + st*(x+pointX1);
			double planeY1 = d3 + st*(y+pointY1);
			double planeX2 = d1 + st*(x+pointX2);
			double planeY2 = d3 + st*(y+pointY2);
			
			int x1 = (int)(scale*(planeX1+oX)+width/2);
			int y1 = (int)(-scale*(planeY1+oY)+height/2);
			int x2 = (int)(scale*(planeX2+oX)+width/2);
			int y2 = (int)(-scale*(planeY2+oY)+height/2);
			
			
			g.drawLine(x1,y1,x2,y2);
		}
		
		/**
		 * Linear interpolation of the zero crossing between two corner values.
		 * 
		 * @param v1 value at the first corner
		 * @param v2 value at the second corner
		 * @return position of the crossing from the first corner (0 to 1), or 0 if the signs do not differ
		 */
		double midpoint(double v1,double v2) {
			// Example: v1 = -1 and v2 = 3 give 1 / (1 + 3) = 0.25, a quarter of the way from the
			// first corner.
			if (v1 * v2 < 0)
				return Math.abs(v1)/(Math.abs(v1)+Math.abs(v2));
			else
				return 0;
	}	}
}
