/*
 * Variable node with one instance per name. intern keeps the instances in a static table. Symbol
 * has no equals or hashCode of its own, so the shared value table depends on this interning to
 * find equal names.
 */
package prividex;

import java.util.Hashtable;

public class Symbol extends ParseTree{
	private static Hashtable symbolTable = new Hashtable();
	private String name;
	/**
	 * The constructor is private and registers itself, so intern is the only way to obtain a
	 * Symbol.
	 */
	private Symbol(String s){
		name=s;
		symbolTable.put(s,this);
	}
	public static Symbol intern(String s){
		if(symbolTable.containsKey(s)){
			return (Symbol)symbolTable.get(s);
		} else {
			return new Symbol(s);
		}
	}
	public String toString(){
		return name;
	}
}
