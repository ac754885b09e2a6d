/*
 * Checked exception the parser raises for malformed input. The message form prefixes a line break.
 */
package prividex;

public class SyntaxError extends Exception {
	private static final long serialVersionUID = -657695794777019118L;
	public SyntaxError(){}
	public SyntaxError(String s){
		super("\n \r"+s);
	}
}
