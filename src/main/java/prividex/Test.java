/*
 * Console loop that parses one statement per pass, from a built-in string or from standard input
 * depending on mode, and prints each tree. run returns the tree itself, so the printed text is its
 * parenthesised form, not a value. A null parse ends the loop.
 */
package prividex;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;

public class Test {
	static boolean mode = true;
	public static void main( String [] args )
	{
		BufferedReader in;
		if(mode) {
			in = new BufferedReader(new StringReader("12^2 3 4"));
		} else {
			in = new BufferedReader(new InputStreamReader(System.in));
		}
		try {
			while(true){
			Lexer lex	= new Lexer(in);
			Parser parser	= new Parser();
			ParseTree code	= parser.parse(lex);
			
			if(code == null){
				System.out.println("\u7d42\u4e86\u3057\u307e\u3059\u3002");
				break;
			}
			System.out.println("result = " + code.run().toString());
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

}
