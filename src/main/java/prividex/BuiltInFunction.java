/*
 * Call node keeping the called name, taken from its Symbol, and its argument trees; the list is
 * null for empty parentheses.
 */
package prividex;

import java.util.ArrayList;

public class BuiltInFunction extends ParseTree {
	ArrayList params;
	String funcName;

	public BuiltInFunction(Symbol sym,ArrayList alist){
		params = alist;
		funcName = sym.toString();
	}
}
