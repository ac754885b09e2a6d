/*
 * Base for the plotting engines: keeps the owning ControlPane for its settings, forwards variable
 * values to the interpreter through ParseTree, and offers a regex test that subclasses use to
 * decide which curves an input defines.
 */
package ui;

import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import prividex.ParseTree;
import prividex.Symbol;

abstract class DrawEngine {
	protected ControlPane control;
	
	public DrawEngine(ControlPane c){
		control = c;
	}
	
	/**
	 * Put value and variable.
	 * 
	 * @param x variable
	 * @param val value
	 */
	protected void setVariable(String x,double val){
		ParseTree.set(Symbol.intern(x), val);
	}
	
	/**
	 * Use to match a string on regular expression. 
	 * 
	 * @param p regular expression, matched as a whole word
	 * @param s string
	 * @return if there is a matcher between p and s 'true' else 'false'
	 */
	public boolean regMatch(String p,String s){
		// The pattern is compiled on each call and bounded by word boundaries, so "y" does not
		// match an input that holds only "y1".
		Pattern pattern = Pattern.compile("\\b"+p+"\\b");
		Matcher matcher = pattern.matcher(s);
		return matcher.find(0);
	}
	
	/**
	 *  Draw function
	 * 
	 * @param g A graphics
	 * @param input Input S-expression
	 */
	abstract void draw(Graphics g,String input);
	
	abstract void setupForDraw(String input) throws Exception;
}
