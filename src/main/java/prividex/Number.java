/*
 * Leaf node holding a numeric literal, unboxed from the Double the lexer produced.
 */
package prividex;

public class Number extends ParseTree {
	double value;
	public Number(Double d){
		value=d;
	}
	public String toString(){
		return Double.toString(value);
	}
	
}
