/*
 * Computes a double from a parse tree by recursion. The public evaluate tests the node's runtime
 * class and hands it to a typed overload, which evaluates the node's children the same way.
 * Assignment and equation nodes write their results into the shared global table in ParseTree, and
 * Symbol lookups read that table, so an assignment has to be evaluated before any tree that reads
 * its name. Unknown node kinds, operators or function names raise InterpreterException.
 */
package prividex;

public class Interpreter {
	/**
	 * A null tree fails every instanceof test and ends in the message-less exception at the
	 * bottom.
	 */
	public double evaluate(ParseTree t) throws InterpreterException{
		if (t instanceof Number) {
			return evaluate((Number)t);
		}
		if (t instanceof Unary) {
			return evaluate((Unary)t);
		}
		if (t instanceof Binary) {
			return evaluate((Binary)t);
		}
		if (t instanceof Symbol) {
			return evaluate((Symbol)t);
		}
		if (t instanceof ExplicitFunction) {
			return evaluate((ExplicitFunction)t);
		}
		if (t instanceof ImplicitFunction) {
			return evaluate((ImplicitFunction)t);
		}
		if (t instanceof BuiltInFunction) {
			return evaluate((BuiltInFunction)t);
		}
		throw new InterpreterException();
		
	}
	double evaluate(Number num) throws InterpreterException{
		return num.value;
	}
	/**
	 * Only prefix minus is handled; for example, -(2) evaluates to -2.0.
	 */
	double evaluate(Unary u) throws InterpreterException{
		switch(u.operator){
			case '-':
				return -evaluate(u.tree);
			default:
				throw new InterpreterException();
		}
	}
	/**
	 * The left operand is evaluated before the right. All arithmetic is in doubles, so 1/0 gives
	 * Infinity and 0/0 gives NaN rather than an exception. '^' goes through Math.pow, so 2^3 gives
	 * 8.0.
	 */
	double evaluate(Binary b) throws InterpreterException {
		switch(b.operator){
			case '+':
				return evaluate(b.left) + evaluate(b.right);
			case '-':
				return evaluate(b.left) - evaluate(b.right);
			case '*':
				return evaluate(b.left) * evaluate(b.right);
			case '/':
				return evaluate(b.left) / evaluate(b.right);
			case '^':
				return Math.pow(evaluate(b.left), evaluate(b.right));
			default:
				throw new InterpreterException();
		}
	}
	/**
	 * hasSymbol and getSymbolValue are static table lookups keyed by the passed Symbol. The stored
	 * Double is unboxed on return.
	 */
	double evaluate(Symbol sym) throws InterpreterException {
		if(sym.hasSymbol(sym) == true) {
			return  sym.getSymbolValue(sym);
		}
		throw new InterpreterException(" \" "+sym.toString()+" \" " + "\u306f\u30b7\u30f3\u30dc\u30eb\u3068\u5224\u65ad\u3055\u308c\u307e\u3057\u305f\u304c\u3001\u672a\u5b9a\u7fa9\u3067\u3059\u3002");
	}
	/**
	 * The right-hand value is stored under the symbol before it is returned, so later lookups of
	 * that name see it; for example, x=2*3 stores and returns 6.0.
	 */
	double evaluate(ExplicitFunction eFun) throws InterpreterException{
		double re = evaluate(eFun.tree);
		eFun.set(eFun.sym,re);
		return re;
	}
	/**
	 * The result is left minus right, and it is also stored under the interned name "implicit".
	 * For example, 5 = 2 gives 3.0, and 0.0 means both sides are equal.
	 */
	double evaluate(ImplicitFunction iFun) throws InterpreterException{
		double left = evaluate(iFun.left); // main value:x
		double right = evaluate(iFun.right); // solve with this: y
		iFun.set(Symbol.intern("implicit"),left-right);
		return left-right;
	}
	
	/**
	 * Names are matched exactly and case-sensitively, and "sqr" takes the same path as "sqrt".
	 */
	double evaluate(BuiltInFunction bif) throws InterpreterException {
		String name = bif.funcName;
		if (name.equals("sin")) {
			return funcSin(bif);
		}
		if (name.equals("cos")) {
			return funcCos(bif);
		}
		if (name.equals("tan")) {
			return funcTan(bif);
		}
		if (name.equals("log")) {
			return funcLog(bif);
		}
		if (name.equals("abs")) {
			return funcAbs(bif);
		}
		if (name.equals("sqrt")) {
			return funcSqrt(bif);
		}
		if (name.equals("sqr")) {
			return funcSqrt(bif);
		}
		throw new InterpreterException(" \" " + name + " \" " + "\u306f\u7d44\u307f\u8fbc\u307f\u95a2\u6570\u3068\u5224\u65ad\u3055\u308c\u307e\u3057\u305f\u304c\u3001\u672a\u5b9a\u7fa9\u3067\u3059\u3002");
	
	}
	//BuiltInFunctions
	double funcSin(BuiltInFunction bif) throws InterpreterException {
		// The arity check has to come first, because params is null for "()" and get(0) would fail
		// on it.
		argsCheck(bif,1);
		double arg = evaluate((ParseTree)bif.params.get(0));
		return Math.sin(arg);
	}
	double funcCos(BuiltInFunction bif) throws InterpreterException {
		argsCheck(bif,1);
		double arg = evaluate((ParseTree)bif.params.get(0));
		return Math.cos(arg);
	}
	double funcTan(BuiltInFunction bif) throws InterpreterException {
		argsCheck(bif,1);
		double arg = evaluate((ParseTree)bif.params.get(0));
		return Math.tan(arg);
	}
	double funcLog(BuiltInFunction bif) throws InterpreterException {
		argsCheck(bif,1);
		double arg = evaluate((ParseTree)bif.params.get(0));
		// Math.log is the natural logarithm: an argument of 0 gives -Infinity and a negative one
		// gives NaN.
		return Math.log(arg);
	}
	double funcAbs(BuiltInFunction bif) throws InterpreterException {
		argsCheck(bif,1);
		double arg = evaluate((ParseTree)bif.params.get(0));
		return Math.abs(arg);
	}
	double funcSqrt(BuiltInFunction bif) throws InterpreterException {
		argsCheck(bif,1);
		double arg = evaluate((ParseTree)bif.params.get(0));
		// The absolute value is taken first, so sqrt(-9) gives 3.0 rather than NaN.
		return Math.sqrt(Math.abs(arg));
	}
	/**
	 * Requires exactly argNum arguments. The message includes the function name, the expected
	 * count and the actual count.
	 */
	void argsCheck(BuiltInFunction bif,int argNum) throws InterpreterException{
		// params is null for empty parentheses, which give no argument
		int size = bif.params == null ? 0 : bif.params.size();
		if(size != argNum) {
			throw new InterpreterException(bif.funcName+"\u306e\u5f15\u6570\u306e\u6570\u306f"+argNum+"\u3067\u3059\u3002"+size+"\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002");
		}
		
	}
}
