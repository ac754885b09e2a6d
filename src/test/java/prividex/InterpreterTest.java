package prividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import org.junit.Test;

/**
 * Runs statements through Lexer, Parser and Interpreter joined as DrawEngine2D.calc joins them.
 */
public class InterpreterTest {

	/** Evaluates every statement of the input, then reads the value of name. */
	static double run(String input, String name) throws Exception {
		Lexer lexer = new Lexer(new StringReader(input));
		Parser parser = new Parser();
		Interpreter inter = new Interpreter();
		ParseTree tree;
		while ((tree = parser.parse(lexer)) != null)
			inter.evaluate(tree);
		return ParseTree.getSymbolValue(Symbol.intern(name));
	}

	@Test
	public void statementsAndTheirValues() throws Exception {
		// an assignment read by a later statement, precedence and left-associativity
		assertEquals(8.0, run("p=2+3*4; q=p-4-2;", "q"), 0.0);
		assertEquals(64.0, run("w=2^3^2;", "w"), 0.0);
		assertEquals(3.0, run("s=sin(0)+abs(-3);", "s"), 1e-12);
		// sqrt takes the root of the absolute value
		assertEquals(2.0, run("u=sqrt(-4);", "u"), 0.0);
		// an implicit statement stores left minus right
		assertEquals(-0.5, run("x=0.5; y=1; x^2+y^2=1.75;", "implicit"), 1e-12);
	}

	@Test
	public void errorPaths() throws Exception {
		expect(InterpreterException.class, "v=undefinedName+1;");
		expect(InterpreterException.class, "v=unknownFunction(1);");
		expect(InterpreterException.class, "v=sin(1,2);");
		expect(InterpreterException.class, "v=sin();");
		expect(SyntaxError.class, "v=1");
		expect(SyntaxError.class, "v=(1+2;");
		expect(LexicalException.class, "v=1&2;");
	}

	static void expect(Class<? extends Exception> type, String input) {
		try {
			run(input, "v");
			fail(input + " gave no " + type.getSimpleName());
		} catch (Exception e) {
			assertTrue(input + " gave " + e, type.isInstance(e));
		}
	}
}
