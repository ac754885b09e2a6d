/*
 * Base class of every tree node. It also holds one static table mapping Symbols to Double values,
 * which all nodes share. run returns the node itself.
 */
package prividex;

import java.util.Hashtable;

public abstract class ParseTree implements TokenType {
	public static Hashtable Globals = new Hashtable();
	
	public static boolean hasSymbol(Symbol s){
		return Globals.containsKey(s);
	}
	public static Double getSymbolValue(Symbol s){
		return (Double)Globals.get(s);
	}
	public static void set(Symbol s,double d){
		Globals.put(s,new Double(d));
	}
	public ParseTree run() throws InterpreterException {
		return this;
	}
	
}
