/*
 * Turns characters from a Reader into tokens one at a time. Each advance skips whitespace, reads
 * one character and either uses it directly as the token code or reads a whole number or
 * identifier, leaving the parsed value in val. LexerReader's one-character pushback lets each
 * sub-reader stop on the first character that doesn't belong to it. token and val describe only
 * the most recent advance.
 */
package prividex;

import java.io.Reader;
import java.util.Hashtable;

public class Lexer implements TokenType {
	private LexerReader reader;
	private int token;
	private Object val;
	
	/**
	 * A word found in this table gets the stored Integer code in place of SYMBOL; the table is
	 * shared by all lexers.
	 */
	private static Hashtable reserved = new Hashtable();

	public Lexer(Reader r) {
		reader = new LexerReader(r);
	}
	public int token(){
		return token;
	}
	public Object value(){
		return val;
	}

	public boolean advance() throws Exception {
		int c;
		skipWhiteSpace();
		c = reader.read();
		// At end of input this returns false and leaves token and val as they were.
		if (c < 0) {
			return false;
		}
		switch(c){
			case '+':
			case '-':
			case '*':
			case '/':
			case '^':
			case '(':
			case ')':
			case '=':
			case '.':
			case ',':
			case ';':
				token = c;
				break;
			default:
				// The first digit is pushed back so lexDigit reads it again. A leading '.' is its
				// own token, so ".5" lexes as '.' followed by 5.
				if (Character.isDigit((char)c)) {
					reader.unread();
					lexDigit();
					token = NUMBER;
				} else if (Character.isJavaIdentifierStart((char)c)) {
					reader.unread();
					lexSymbol();
				}else {
					throw new LexicalException(c);
				}
				
		}
		return true;
	}
	
	/**
	 * Builds the value digit by digit. For "12.5": 1, then 12, then the '.', then 12 + 5/10^1 =
	 * 12.5. The dot is consumed, so "3." yields 3.0, and a second dot ends the number.
	 */
	private void lexDigit() throws Exception {
		int c;
		double num = 0;
		double	decimalPlace = 1;
		for(;;){
			c = reader.read();
			if(c == '.'){
				for(;;){
					c = reader.read();
					if(Character.isDigit((char)c)){
						num = num + (c-'0') / Math.pow(10,decimalPlace);
						decimalPlace ++ ;
					} else {
						reader.unread();
						break;
					}
				}
				break;
			} else if (Character.isDigit((char)c)) {
				num = num * 10 + (c-'0');
			} else {
				reader.unread();
				break;
			}
		}
		val = new Double(num);
	}
			
	/**
	 * Reads identifier characters until one fails, pushes that one back and interns the name, so a
	 * repeated name yields the same Symbol.
	 */
	private void lexSymbol() throws Exception {
		int c;
		token = SYMBOL;
		StringBuffer buf = new StringBuffer();
		for(;;){
			c = reader.read();
			if(Character.isJavaIdentifierPart((char)c)){
				buf.append((char)c);
			} else {
				reader.unread();
				String s = buf.toString();
				val = Symbol.intern(s);
				if(reserved.containsKey(s)){
					token = ((Integer)reserved.get(s)).intValue();
				}
				break;
			}
		}
	}
	
	/**
	 * The first non-whitespace character, or the end marker, is pushed back so advance reads it as
	 * its next character.
	 */
	private void skipWhiteSpace() throws Exception{
		int c;
		for(c = reader.read(); c!= EOS && Character.isWhitespace((char)c); c= reader.read());
		reader.unread();
	}
}
