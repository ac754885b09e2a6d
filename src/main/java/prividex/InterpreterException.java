/*
 * Checked exception for evaluation errors. The message form puts a newline, a space and a carriage
 * return before the text.
 */
package prividex;

public class InterpreterException extends Exception {
	private static final long serialVersionUID = -7533000307490196127L;
	public InterpreterException(){}
	public InterpreterException(String s){
		super("\n \r "+s);
	}
}
