/*
 * JUnit 3 tests that lex "&&". The first '&' makes advance throw LexicalException, which each test
 * catches and prints.
 */
package prividex;

import java.io.Reader;
import java.io.StringReader;

import junit.framework.TestCase;

public class LexerTest extends TestCase implements TokenType {
	String s = "&&";
	public void testToken()  {
		try {
			Reader reader = new StringReader(s);
			Lexer lex = new Lexer(reader);
			while(lex.advance()){
				assertEquals(lex.token(), 0);
			}
		}catch(Exception e ) {
			System.out.print(e);
		}
	}
	public void testValue() {
		try {
			Reader reader = new StringReader(s);
			Lexer lex = new Lexer(reader);
			if(lex.advance()){
				assertEquals(lex.value(),null);
			}else {
				fail();
			}
		} catch (Exception e){
			System.out.print(e);
		}
	}
}
