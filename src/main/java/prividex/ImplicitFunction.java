package prividex;

/**
 * Node for "left = right" when the statement does not start with "name =". Evaluating it stores
 * left minus right under the symbol implicit in the shared Globals table.
 */
public class ImplicitFunction extends ParseTree {
	ParseTree left;
	ParseTree right;
	public ImplicitFunction(ParseTree l,ParseTree r){
		left = l;
		right = r;
	}
	public String toString() {
		return "(" + left.toString() + "="+right.toString() + ")" ;
	}
}
