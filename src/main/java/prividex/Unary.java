package prividex;

public class Unary extends ParseTree {
	ParseTree tree;
	int operator;
	public	Unary(int c,ParseTree t){
		operator = c;
		tree = t;
	}
	public String toString(){
		// Prints as "-(operand)", for example "-(2.0)".
		return (char) operator + "(" + tree.toString() + ")";
	}
}
