/*
 * Tree node for a two-operand operation, holding the operator's character code and both subtrees.
 * It prints fully parenthesised, e.g. "(1.0 + 2.0)".
 */
package prividex;

public class Binary extends ParseTree implements TokenType {
	ParseTree left, right;
	int operator;
	Binary(ParseTree x, int c, ParseTree y){
		operator=c;
		left=x;
		right=y;
	}
	public String toString(){
		return "(" + left.toString() + " " + (char)operator +" " + right.toString() + ")";
	}
}
