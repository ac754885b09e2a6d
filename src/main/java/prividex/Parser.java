/*
 * Builds a parse tree for one statement by recursive descent with a single token of lookahead.
 * Precedence rises from statement ('=') through thirdTerm ('+', '-'), secondTerm ('*', '/') and
 * firstTerm ('^') to factor. factor handles numbers, parentheses, prefix minus, names and calls.
 * Each level parses the next tighter level, then loops while its own operators follow, building
 * left-leaning Binary nodes. The top flag lets only a statement's first factor turn "name=" into
 * an assignment.
 */
package prividex;

import java.util.ArrayList;

public class Parser implements TokenType {
	private Lexer lex;
	private int token;
	private boolean top;
	
	/**
	 * Maps the lexer's end of input to EOS.
	 */
	private void getToken() throws Exception {
		if(lex.advance()){
			token = lex.token();
		}else {
			token = EOS;
		}
	}
	
	/**
	 * Primes the lookahead before parsing; each call reads one statement.
	 */
	public ParseTree parse(Lexer lexer) throws Exception{
		ParseTree code = null;
		lex = lexer;
		getToken();
		code = program();
		return code;
	}
	
	/**
	 * top is reset so this statement's first factor may become an assignment. A null tree, from
	 * empty input, skips the semicolon check.
	 */
	private ParseTree program() throws Exception{
		top = true;
		ParseTree t = statement();
		if(t!=null) {
			switch(token){
				case ';':
					break;
				default:
					throw new SyntaxError("\u30bb\u30df\u30b3\u30ed\u30f3\u304c\u3042\u308a\u307e\u305b\u3093\u3002");
			}
		}
		return t;
	}
	/**
	 * An '=' left over after a full expression makes an equation node. In "2*x = 4;", x is not the
	 * first factor, so factor leaves the '=' for this method and the result is equation(2*x, 4).
	 */
	private ParseTree statement() throws Exception {
		ParseTree stLeft;
		stLeft = expr();
		switch(token){
			case	'=':
				getToken();
				stLeft	= new ImplicitFunction(stLeft,expr());
				break;
		}

		return stLeft;
	}
	private ParseTree expr() throws Exception {
		ParseTree ftLeft;
		ftLeft = thirdTerm();
		return ftLeft;
	}
	private ParseTree expr2(ParseTree stLeft) throws Exception {
		Binary result = null;
		
		
		return result;
	}
	private ParseTree thirdTerm() throws Exception {
		ParseTree stLeft;
		stLeft = secondTerm();
		switch(token){
			case '+':
			case '-':
				// For example, "1-2-3" becomes ((1-2)-3).
				stLeft = thirdTerm2(stLeft);// thirdTerm2's calculate priority is less than factor.
				break;
			default:
				break;
			}
		return stLeft;
	}
	/**
	 * Called only when token is '+' or '-', so the loop runs at least once and result is non-null
	 * on return.
	 */
	private ParseTree thirdTerm2(ParseTree stLeft) throws Exception {
		Binary result = null;
		ParseTree stRight;
		while(token == '+' || token == '-'){
			int	op = token;
			getToken();
			stRight = secondTerm();
			if(result == null){
				result = new Binary(stLeft,op,stRight);
			}else {
				result = new Binary(result,op,stRight);
			}
		}
		return result;
	}
	private ParseTree secondTerm() throws Exception {
		ParseTree ftLeft;
		ftLeft = firstTerm();
		switch(token){
			case '*':
			case '/':
				ftLeft = secondTerm2(ftLeft);// secondTerm2's calculate priority is less than factor.
				break;
			default:
				break;
		}
		return ftLeft;
	}
	
	private ParseTree secondTerm2(ParseTree ftLeft) throws Exception{
		Binary result = null;
		ParseTree ftRight;
		// Same left-leaning pattern: "8/4/2" becomes ((8/4)/2), which evaluates to 1.0.
		while(token == '*' || token == '/'){
			int	op = token;
			getToken();
			ftRight = firstTerm();
			if(result == null){
				result = new Binary(ftLeft,op,ftRight);
			}else {
				result = new Binary(result,op,ftRight);
			}
		}
		return result;
	}
	
	private ParseTree firstTerm() throws Exception {
		ParseTree fLeft;
		fLeft = factor();
		switch(token){
			case '^':
				fLeft = firstTerm2(fLeft);// firstTerm2's calculate priority is less than factor.
				break;
			default:
				break;
		}
		return fLeft;
	}
	
	/**
	 * '^' also groups to the left here, so "2^3^2" becomes ((2^3)^2), which evaluates to 64.0.
	 */
	private ParseTree firstTerm2(ParseTree fLeft) throws Exception{
		Binary result = null;
		ParseTree fRight;
		while(token == '^'){
			int op = token;
			getToken();
			fRight = factor();
			if(result == null){
				result = new Binary(fLeft,op,fRight);
			}else {
				result = new Binary(result,op,fRight);
			}
		}
		return result;
	}
	private ParseTree factor() throws Exception {
		ParseTree fact = null;
		switch(token){
			case NUMBER:
				fact = new Number((Double)lex.value());
				getToken();
				break;
			// The contents go through expr, which has no '=' level. A missing ')' raises
			// SyntaxError.
			case '(':
				getToken();
				fact = expr();
				if(token != ')') {
					throw new SyntaxError("\u5bfe\u5fdc\u3059\u308b\u62ec\u5f27\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002");
				}else {
					getToken();
					break;	
				}
			// Minus applies to a single factor, so "-2^2" parses as ((-2) ^ 2), which gives 4.0.
			case '-':
				getToken();
				fact = new Unary('-',factor());
				break;
			// The token after the name decides the node. '=' at the top of a statement makes an
			// assignment; elsewhere the '=' is left for statement. '(' makes a call, and the
			// getToken after args consumes the ')'.
			case SYMBOL: {
				Symbol symbol = (Symbol)lex.value();
				getToken();
				if(token == '='){
					if(top){
						getToken();
						fact = new ExplicitFunction(symbol,expr());
						break;
					}else {
						fact = symbol;
						break;
						}
				} else if (token == '(') {
					getToken();
					fact = new BuiltInFunction(symbol,args());
					getToken();
					break;
					
				} else {
					fact = symbol;
					break;
				}
			}
			// Empty input gives a null factor, which is how parse returns null at end of stream.
			case EOS:
				break;
			default:
				throw new SyntaxError("\u56e0\u5b50\u306b\u306f\u306a\u308a\u3048\u306a\u3044\u8981\u7d20\u304c\u56e0\u5b50\u306b\u306a\u308d\u3046\u3068\u3057\u307e\u3057\u305f\u3002\n \r\u8981\u7d20 \" "+(char)token+" \"");
		}
		// Cleared after any factor, so only the statement's first factor can be an assignment
		// target.
		top = false;
		
		return fact;
		
	}
	/**
	 * Returns null for "()", or else a list of comma-separated expressions. It stops on the ')'
	 * without consuming it.
	 */
	ArrayList args() throws Exception {
		
		ArrayList	list=null;
		if(token != ')'){
			list=new ArrayList();
			list.add(expr());
			while(token != ')') {
				if(token != ','){
					throw new SyntaxError("\u5f15\u6570\u306e\u6307\u5b9a\u65b9\u6cd5\u304c\u9593\u9055\u3063\u3066\u3044\u307e\u3059\u3002");
				}
				getToken();
				list.add(expr());
			}
		return list;	
		}
		return list;
	}
}
