/*
 * Assignment node pairing the target Symbol with the tree whose value it receives. It prints as
 * "(name=expr)".
 */
package prividex;

public class ExplicitFunction extends ParseTree {
	ParseTree tree;
	Symbol sym;
	public ExplicitFunction(Symbol s,ParseTree t){
		sym = s;
		tree = t;
	}
	public String toString() {
		return "(" + sym.toString() + "="+tree.toString() + ")" ;
	}
}
