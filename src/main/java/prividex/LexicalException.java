/*
 * Thrown by the lexer when a character starts no token. The int form reports both the numeric code
 * and the character itself.
 */
package prividex;

public class LexicalException extends Exception {
	private static final long serialVersionUID = 4393662541931307203L;
	public LexicalException(){
		super("Un Expected Character is read");
	}
	public LexicalException(int c){
		super("Un Expected Character is read : \n \r number="+c+",at Unicode this represent "+(char)c);
	}
	public LexicalException(String s){
		super(s);
	}
}
